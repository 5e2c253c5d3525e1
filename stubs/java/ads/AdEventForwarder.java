// Stands in for AdMob's app-event forwarder (DispatchTask kind 17, reached by no job).
package ads;

import com.google.android.gms.internal.ads.za;

public class AdEventForwarder {
    public za listener;
}
