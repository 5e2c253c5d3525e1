package com.dalsadex.math.activity;

import android.os.Bundle;

import app.base.BaseActivity;
import app.util.EmojiInitializer;
import com.dalsadex.math.R;

/**
 * The camera screen: hosts MathCameraFragment. The int extra "mode" picks what opens first: 0 the
 * camera, 1 the drawing pad, 2 the math keyboard.
 */
public final class CarmeraActivity extends BaseActivity {
    public EmojiInitializer sharedPreferenceUtilsParent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.sharedPreferenceUtilsParent = getHelper();
        setContentView(R.layout.activity_camera);
    }

    /** Whether the screen can still take a drawing to recognise. */
    public final boolean isReady() {
        return !isFinishing();
    }

    /** Runs before each photo: the camera and image permissions are asked for when missing. */
    public final void D() {
        requestCameraPermissions();
    }
}
