// Stands in for AdMob's app-event forwarder (DispatchTask kind 17, not reached when the app runs).
package ads;

import com.google.android.gms.internal.ads.za;

public class AdEventForwarder {
    public za listener;
}
