// Stands in for the Firebase measurement script runtime (not served under this name): statement helpers.
package com.google.android.gms.internal.measurement;

public final class J1_2 {
    public static o_2 b(v1_2 statement) {
        return o_2.f;
    }

    public static void h(ScriptScope scope) {
    }
}
