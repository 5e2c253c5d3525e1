// Stands in for Firebase measurement's event-parameter proto builder (DispatchTask's measurement kinds, not reached when the app runs).
package com.google.android.gms.internal.measurement;

public class d1_2 {
    public void g(String name) {
    }
}
