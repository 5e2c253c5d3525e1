/*
 * Handles two callbacks for the math camera fragment it wraps: an interstitial ad closing and a
 * drawn stroke ending. On ad close, mode 1 switches the fragment from camera input to the drawing
 * screen and queues both ScreenSizeCheck tasks. Every other mode re-renders the LaTeX instead.
 * Each stroke end restarts a one-second delay on the draw view before the fragment's refreshTask
 * runs.
 */
package app.camera2;

import android.os.AsyncTask;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.dalsadex.math.caster.R;
import com.renvezo.adssdk.aditerface.Interstitial;

import com.byox.drawview.views.DrawView;
import kotlin.jvm.internal.Intrinsics;

public final class AdCloseHandler implements Interstitial, DrawView.OnDrawViewListener {
    public final int mode;
    public final MathCameraFragment owner;

    public AdCloseHandler(MathCameraFragment mathCameraFragment, int mode) {
        this.mode = mode;
        this.owner = mathCameraFragment;
    }

    @Override
    public final void onAdClose(String str) {
        MathCameraFragment mathCameraFragment = this.owner;
        switch (this.mode) {
            case 1:
                mathCameraFragment.cancelTasks();
                View contentView = mathCameraFragment.fragmentView;
                View drawBackgroundView = contentView == null ? null : contentView.findViewById(R.id.topToolbar);
                // Throws a NullPointerException if the fragment view is gone or holds no
                // topToolbar, so nothing below runs.
                Intrinsics.checkNotNullExpressionValue(drawBackgroundView, "drawBackgroundView");
                drawBackgroundView.setVisibility(0);
                if (mathCameraFragment.serverConfig == null) {
                    mathCameraFragment.loadServerConfig();
                }
                View loadingDrawView = mathCameraFragment.viewBinding.loadingDraw;
                if (loadingDrawView == null) {
                    // A missing loadingDraw view aborts with an exception here, after the tasks
                    // were cancelled and the toolbar was shown.
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDraw");
                    throw null;
                }
                loadingDrawView.setVisibility(8);
                mathCameraFragment.getDrawStepButton().setVisibility(8);
                // Both size checks go to AsyncTask's shared serial executor, so they run one after
                // the other on a background thread after this method returns.
                AsyncTask.execute(new ScreenSizeCheck(this, 0));
                AsyncTask.execute(new ScreenSizeCheck(this, 1));
                mathCameraFragment.isCropping = true;
                mathCameraFragment.releaseCamera();
                View view = mathCameraFragment.viewBinding.drawViewContainer;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDrawviewContainer");
                    throw null;
                }
                view.setVisibility(0);
                mathCameraFragment.getLatexDrawRender().setText("");
                mathCameraFragment.getLatexDrawResult().setText("");
                mathCameraFragment.getLatexDrawRender().setText("");
                View view2 = mathCameraFragment.fragmentView;
                ((TextView) (view2 != null ? view2.findViewById(R.id.adContainer) : null)).setVisibility(0);
                return;
            default:
                mathCameraFragment.renderLatex();
                // The regex keeps the leading major.minor part, so "8.1.0" parses as 8.1.
                double parseDouble = Double.parseDouble(new String(Build.VERSION.RELEASE).replaceAll("(\\d+[.]\\d+)(.*)", "$1"));
                mathCameraFragment.getHostActivity();
                Intrinsics.stringPlus("DrawStep_", parseDouble);
                mathCameraFragment.getHostActivity();
                return;
        }
    }

    /** Mode 4: a stroke has ended; the drawing is recognised once no stroke follows for a moment. */
    @Override
    public final void onEndDrawing() {
        // Dropping the pending refresh first means each new stroke restarts the wait, so a run of
        // quick strokes triggers only one refresh.
        this.owner.getDrawView().removeCallbacks(this.owner.refreshTask);
        this.owner.getDrawView().postDelayed(this.owner.refreshTask, 1000L);
    }
}
