// Stand-in for AdMob's AppOpenAd.AppOpenAdLoadCallback (play-services-ads is not served).
package appopen;

import admob.LoadAdError;

public abstract class AppOpenAdLoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadAdError error);
}
