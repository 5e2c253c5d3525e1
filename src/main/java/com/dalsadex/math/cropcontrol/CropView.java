/*
 * Container layout that draws nothing itself; setWillNotDraw(true) lets Android skip its onDraw,
 * so only its child views render.
 */
package com.dalsadex.math.cropcontrol;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public final class CropView extends RelativeLayout {
    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(true);
    }
}
