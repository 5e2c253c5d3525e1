package app.ads;

import android.util.Log;

import com.google.android.gms.internal.ads.B6_2;

import admob.LoadAdError;

import appopen.AppOpenAdLoadCallback;

/**
 * Writes the static slot shared by all managers, not an instance field.
 */
public final class StaticAppOpenLoadCallback extends AppOpenAdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("AppOpenManager", "error in loading");
        // A failure also drops any previously loaded ad.
        AppOpenManager.loadedAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        AppOpenManager.loadedAd = (B6_2) obj;
    }
}
