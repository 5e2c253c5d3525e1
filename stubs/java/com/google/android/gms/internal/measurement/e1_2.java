// Stands in for Firebase measurement's event-parameter proto message (DispatchTask's measurement kinds, not reached when the app runs).
package com.google.android.gms.internal.measurement;

public class e1_2 {
    public static d1_2 E() {
        return null;
    }
}
