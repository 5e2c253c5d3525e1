// Stands in for the Mobile Ads native ad view as MathTouchListener kind 2 (which nothing
// constructs) uses it: its touch-signal holder.
package ads;

import com.google.android.gms.internal.ads.TouchSignalHolder;

public class NativeAdHost {
    public TouchSignalHolder signals;
}
