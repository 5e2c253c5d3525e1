// Stands in for Firebase measurement's default-event-parameters proto builder (DispatchTask's measurement kinds, not reached when the app runs).
package com.google.android.gms.internal.measurement;

public class a1_2 {
    public Object p;

    public void d() {
    }

    public void f(d1_2 param) {
    }

    public Object b() {
        return null;
    }
}
