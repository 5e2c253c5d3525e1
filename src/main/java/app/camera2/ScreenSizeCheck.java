/*
 * Runs as one of the two background checks AdCloseHandler queues when an ad closes. Mode 0 reads
 * the default display's metrics through the fragment's host activity. From them it works out the
 * screen height left beside the top toolbar, in scaled pixels. Any other mode only checks that the
 * handler's fragment is non-null.
 */
package app.camera2;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.dalsadex.math.caster.R;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenSizeCheck implements Runnable {
    public final int mode;
    public final AdCloseHandler owner;

    public ScreenSizeCheck(AdCloseHandler adCloseHandler, int mode) {
        this.mode = mode;
        this.owner = adCloseHandler;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MathCameraFragment fragment = this.owner.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Filled only when the activity, window manager and display all exist; otherwise
                // the fields keep their constructor values.
                DisplayMetrics displayMetrics = new DisplayMetrics();
                Activity activity = fragment.getHostActivity();
                if (activity != null) {
                    WindowManager windowManager = activity.getWindowManager();
                    if (windowManager != null) {
                        Display defaultDisplay = windowManager.getDefaultDisplay();
                        if (defaultDisplay != null) {
                            defaultDisplay.getMetrics(displayMetrics);
                        }
                    }
                }
                float scaledDensity = displayMetrics.scaledDensity;
                int height = displayMetrics.heightPixels;
                View view = fragment.fragmentView;
                // The view is gone once the fragment's view is destroyed; nothing is left to measure.
                if (view == null) {
                    return;
                }
                // screen height left beside the toolbar, in scaled pixels
                float height2 = (height - ((RelativeLayout) (view == null ? null : view.findViewById(R.id.topToolbar))).getHeight()) / scaledDensity;
                if (height2 > 360.0f || height2 >= 120.0f) {
                    fragment.getHostActivity();
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(this.owner.owner, "this$0");
                return;
        }
    }
}
