/*
 * Reacts to app-open ads shown in full screen. The static AppOpenManager.isShowingAd marks a
 * showing ad of kind 1. On dismissal, kind 1 clears the manager's ad and loads the next one, while
 * any other kind clears the shared loadedAd and continues from the splash.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The app's app-open content callbacks: kind 1 for AppOpenManager's ad (owner the manager), kind 2 for the splash's ad
 * (owner its SplashAdContinuation).
 */
public final class AppOpenContentCallback extends FullScreenContentCallback {
    public final Object owner;
    public final int kind;

    public AppOpenContentCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Only kind 1 sets the flag; the splash's ad leaves it untouched.
        if (this.kind == 1) {
            AppOpenManager.isShowingAd = true;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 1:
                AppOpenManager manager = (AppOpenManager) this.owner;
                manager.appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                manager.loadAd();
                return;
            // Covers kind 2 and any other value; owner must be a SplashAdContinuation.
            default:
                AppOpenManager.loadedAd = null;
                ((SplashAdContinuation) this.owner).proceed();
                return;
        }
    }
}
