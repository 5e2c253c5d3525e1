package app.tasks;

import com.dalsadex.math.activity.StartActivity;
import com.dalsadex.math.activity.ThankYouActivity;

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
            case 7:
                // The exit sheet's Exit/Cancel work again on the next Back.
                ((StartActivity) this.owner).adLoaded = false;
                return;
            case 8:
                // The thank-you screen closes the app, as its Back does.
                ((ThankYouActivity) this.owner).finishAffinity();
                return;
            default:
                return;
        }
    }
}
