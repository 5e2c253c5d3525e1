// Stands in for Firebase measurement's EES event (DispatchTask's measurement kinds, not reached when the app runs).
package com.google.android.gms.internal.measurement;

import java.util.Map;

public class d_2 {
    public String a;

    public d_2(String name, long timestamp, Map params) {
    }
}
