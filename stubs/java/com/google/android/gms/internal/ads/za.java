// Stands in for AdMob's app-event listener (DispatchTask kind 17, reached by no job).
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface za {
    void b(String name, Map data);
}
