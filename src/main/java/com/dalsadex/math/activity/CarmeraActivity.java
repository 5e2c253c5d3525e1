package com.dalsadex.math.activity;

import app.base.BaseActivity;
import app.util.EmojiInitializer;

/** The camera screen: hosts MathCameraFragment. */
public final class CarmeraActivity extends BaseActivity {
    public EmojiInitializer sharedPreferenceUtilsParent;
}
