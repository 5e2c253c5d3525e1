/*
 * Holds one loaded app open ad and tries to show it each time the app process comes to the
 * foreground. It registers for per-activity callbacks, which track the activity to show the ad on,
 * and for process lifecycle events, which fire onStart. Loads go through AppOpenLoadCallback,
 * which writes appOpenAd and loadAttempts back into this object. Showing hands control to
 * AppOpenContentCallback.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.dalsadex.math.activity.SplashActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.renvezo.adssdk.AdsAccountProvider;
import com.renvezo.adssdk.Constants;

import com.google.android.gms.ads.AdRequest;

public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Ad ready to show; null means none is held, which is the only case where loadAd sends a
     * request.
     */
    public AppOpenAd appOpenAd = null;
    public final AdsAccountProvider accountProvider;
    /**
     * Last activity created, started or resumed; onStart shows the ad on it.
     */
    public Activity currentActivity;
    public static AppOpenAd loadedAd = null;
    public static boolean isShowingAd = false;
    /**
     * Count of consecutive failed loads, changed only by AppOpenLoadCallback.
     */
    public int loadAttempts = 0;
    public final Application application;

    public AppOpenManager(Application application) {
        this.application = application;
        this.accountProvider = new AdsAccountProvider(application);
        application.registerActivityLifecycleCallbacks(this);
        // Observing the process lifecycle makes onStart run on each return to the foreground, not
        // on each activity start.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void loadAd() {
        // While an ad is held, no second request is made.
        if (this.appOpenAd != null) {
            return;
        }
        AppOpenAd.load(this.application, this.accountProvider.getOpenAds(), new AdRequest(new AdRequest.Builder(22)), new AppOpenLoadCallback(this));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        // Clears the reference whichever activity is destroyed; the next activity that is started
        // or resumed sets it again.
        this.currentActivity = null;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // No ad is shown over SplashActivity, or while a full-screen ad is already up as flagged
        // by Constants.isAdShowing or isShowingAd.
        if (!(this.currentActivity instanceof SplashActivity) && !Constants.isAdShowing && !isShowingAd) {
            if (this.appOpenAd != null) {
                Log.d("AppOpenManager", "Will show ad.");
                AppOpenAd appOpenAd = this.appOpenAd;
                AppOpenContentCallback contentCallback = new AppOpenContentCallback(this, 1);
                appOpenAd.setFullScreenContentCallback(contentCallback);
                appOpenAd.show(this.currentActivity);
            } else {
                // With nothing loaded, a load starts so an ad can be ready on a later return to
                // the foreground.
                Log.d("AppOpenManager", "Can not show ad.");
                loadAd();
            }
        }
        Log.d("AppOpenManager", "onStart");
    }
}
