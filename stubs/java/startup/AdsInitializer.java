// Stand-in for the AdMob SDK start-up (MobileAds.initialize; play-services-ads is not served): nothing to start.
package startup;

import android.content.Context;

import com.renvezo.adssdk.a_2;

public final class AdsInitializer {
    public static void initialize(Context context, a_2 listener) {
    }
}
