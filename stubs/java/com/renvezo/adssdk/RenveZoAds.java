// Stand-in for the RenveZo ad SDK (not served): no ads are loaded or shown.
package com.renvezo.adssdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.renvezo.adssdk.aditerface.Interstitial;

public final class RenveZoAds {
    public enum AdTemplate { NATIVE_300, NATIVE_350 }

    /** The banner stays empty: the loading shimmer is hidden. */
    public static void showBanner(Activity activity, RelativeLayout container, ShimmerLayout shimmer, int type) {
        if (shimmer != null) {
            shimmer.setVisibility(View.GONE);
        }
    }

    /** The native ad stays empty: its placeholder is hidden. */
    public static void showNative(Activity activity, RelativeLayout container, View placeholder, int type, AdTemplate template) {
        if (placeholder != null) {
            placeholder.setVisibility(View.GONE);
        }
    }

    /** No interstitial is shown: the app goes on at once, as after the ad is closed. */
    public static void showInterstitial(int position, Activity activity, Interstitial callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdClose("closed"));
    }
}
