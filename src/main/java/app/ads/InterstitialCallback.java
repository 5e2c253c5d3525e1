package app.ads;

import android.app.Activity;

import com.renvezo.adssdk.aditerface.Interstitial;

/** Interstitial callback of the camera screen's help button; nothing follows the closed ad. */
public final class InterstitialCallback implements Interstitial {
    public final Activity activity;
    public final int kind;

    public InterstitialCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onAdClose(String result) {
    }
}
