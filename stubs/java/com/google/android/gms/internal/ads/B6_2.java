// Stand-in for AdMob's AppOpenAd (play-services-ads is not served): every load answers "no fill" on the main
// thread, as the SDK does when no ad is available; show tells the content callback the ad was shown and closed.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

import admob.EditorState;
import admob.LoadAdError;

import appopen.AppOpenAdLoadCallback;

public final class B6_2 {
    public static final int ERROR_CODE_NO_FILL = 3;

    /** Holds the content callback in {@code o}. */
    public final Slot b = new Slot();

    public static final class Slot {
        public FullScreenContentCallback o;
    }

    public static void a(Context context, String adUnitId, EditorState request, AppOpenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL, "No fill.")));
    }

    public void b(Activity activity) {
        FullScreenContentCallback callback = this.b.o;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
