// Stands in for Firebase measurement's EES config (DispatchTask's measurement kinds, not reached when the app runs).
package com.google.android.gms.internal.measurement;

public class N0_2 {
    public int q() {
        return 0;
    }
}
