/*
 * Applies an app open ad load result to one AppOpenManager: success stores the ad on it, and
 * failure reloads until the retries run out.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.appopen.AppOpenAd;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback;

public final class AppOpenLoadCallback extends AppOpenAdLoadCallback {
    public final AppOpenManager owner;

    public AppOpenLoadCallback(AppOpenManager appOpenManager) {
        this.owner = appOpenManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Clearing the ad first stops loadAd from returning early, so the retry below really
        // issues a new request.
        this.owner.appOpenAd = null;
        Log.d("AppOpenManager", "error in loading");
        AppOpenManager appOpenManager = this.owner;
        int attempts = appOpenManager.loadAttempts;
        // The counter goes 0, 1, 2, 3 with a reload after each failure; a failure at 3 resets it
        // to 0 and stops retrying.
        if (attempts != 3) {
            int nextAttempts = attempts + 1;
            appOpenManager.loadAttempts = nextAttempts;
            appOpenManager.loadAd();
            return;
        }
        appOpenManager.loadAttempts = 0;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        AppOpenAd appOpenAd = (AppOpenAd) obj;
        AppOpenManager appOpenManager = this.owner;
        appOpenManager.loadAttempts = 0;
        appOpenManager.appOpenAd = appOpenAd;
    }
}
