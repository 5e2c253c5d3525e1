// Stand-in for the RenveZo ad SDK's loading shimmer (not served): a plain frame.
package com.renvezo.adssdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerLayout extends FrameLayout {
    public ShimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
