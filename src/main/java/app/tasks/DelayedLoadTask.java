package app.tasks;

import android.view.View;

import app.camera2.AdCloseHandler;
import app.camera2.CameraCallback;
import app.camera2.MathCameraFragment;
import app.camera2.ResultsWebViewClient;
import app.ui.PageWebViewClient;
import com.dalsadex.math.activity.StartActivity;
import com.dalsadex.math.activity.ThankYouActivity;
import tasks.DrawingUpload;

/** The app's delayed steps, posted on a Handler: kind picks the step and owner is the object that posted it. */
public final class DelayedLoadTask implements Runnable {
    public final Object owner;
    public final int kind;

    public DelayedLoadTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // The result screen's solution page has loaded: its WebView, hidden while loading, shows it.
            case 4:
            case 5:
                ((PageWebViewClient) this.owner).activity.getWebView().setVisibility(View.VISIBLE);
                return;
            case 7:
                // The exit sheet's Exit/Cancel work again on the next Back.
                ((StartActivity) this.owner).exitSheetTapped = false;
                return;
            case 8:
                // The thank-you screen closes the app, as its Back does.
                ((ThankYouActivity) this.owner).finishAffinity();
                return;
            // The solution page has loaded: the camera screen's WebView, hidden while loading, shows it.
            case 10:
            case 11:
                ((ResultsWebViewClient) this.owner).host.getWebView().setVisibility(View.VISIBLE);
                return;
            // End of the icon's shrink when a crop corner is pressed: it grows back.
            case 12:
                ((AdCloseHandler) this.owner).owner.cameraIcon.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(600L);
                return;
            // A drawn formula has been recognised: the drawing pad's loading indicator goes away.
            case 14:
                ((CameraCallback) this.owner).fragment.viewBinding.loadingDraw.setVisibility(View.GONE);
                return;
            case 15:
                ((MathCameraFragment) ((DrawingUpload) this.owner).q).viewBinding.loadingDraw.setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }
}
