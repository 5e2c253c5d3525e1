// Stand-in for the RenveZo ad SDK's ad-unit store (not served): one fixed unit id, no network.
package com.renvezo.adssdk;

import android.content.Context;

public final class AdsAccountProvider {
    public AdsAccountProvider(Context context) {
    }

    public String getOpenAds() {
        return "stand-in-app-open";
    }
}
