// Stands in for Firebase measurement's default-event-parameters proto message (DispatchTask's measurement kinds, not reached when the app runs).
package com.google.android.gms.internal.measurement;

public class b1 {
    public static a1_2 D() {
        return null;
    }

    public static void A(long value, b1 message) {
    }

    public byte[] c() {
        return null;
    }
}
