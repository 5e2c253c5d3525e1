// Stand-in for the RenveZo ad SDK's flags (not served).
package com.renvezo.adssdk;

public final class Constants {
    public static boolean isAdShowing = false;
}
