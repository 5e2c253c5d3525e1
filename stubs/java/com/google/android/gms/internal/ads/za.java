// Stands in for AdMob's app-event listener (DispatchTask kind 17, not reached when the app runs).
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface za {
    void b(String name, Map data);
}
