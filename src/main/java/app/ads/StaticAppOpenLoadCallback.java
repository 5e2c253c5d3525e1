/*
 * Load callback that stores the outcome in the static AppOpenManager.loadedAd, not on an instance:
 * the ad on success, null on failure, and no retry.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.appopen.AppOpenAd;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback;

public final class StaticAppOpenLoadCallback extends AppOpenAdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("AppOpenManager", "error in loading");
        AppOpenManager.loadedAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        AppOpenManager.loadedAd = (AppOpenAd) obj;
    }
}
