/*
 * Runnable run from the splash screen. Kind 0 opens StartActivity and finishes the splash at once.
 * Any other kind hands the next step to SplashAdContinuation, showing the app-open ad first when
 * one is loaded.
 */
package app.ui;

import android.content.Intent;

import com.dalsadex.math.activity.SplashActivity;
import com.dalsadex.math.activity.StartActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.AppOpenContentCallback;
import app.ads.AppOpenManager;
import app.ads.SplashAdContinuation;

public final class SplashTask implements Runnable {
    public final int kind;
    public final SplashActivity activity;

    public SplashTask(SplashActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SplashActivity splashActivity = this.activity;

                splashActivity.startActivity(new Intent(splashActivity, StartActivity.class));
                splashActivity.finish();
                return;
            default:
                // The continuation receives this task, so it can reach activity when it proceeds.
                SplashAdContinuation callback = new SplashAdContinuation(this);
                // The static field is read once into a local, so the ad that gets a callback is
                // the same one that is shown.
                AppOpenAd loadedAd = AppOpenManager.loadedAd;
                // With an ad held in AppOpenManager.loadedAd, it is shown with a content callback
                // wrapping the continuation. Without one, the continuation proceeds at once.
                if (loadedAd != null) {
                    // The content callback wraps the continuation with kind 2.
                    AppOpenContentCallback contentCallback = new AppOpenContentCallback(callback, 2);
                    loadedAd.setFullScreenContentCallback(contentCallback);
                    loadedAd.show(this.activity);
                } else {
                    callback.proceed();
                }

                return;
        }
    }
}
