// Stand-in for the RenveZo ad SDK's interstitial callback (not served).
package com.renvezo.adssdk.aditerface;

public interface Interstitial {
    void onAdClose(String result);
}
