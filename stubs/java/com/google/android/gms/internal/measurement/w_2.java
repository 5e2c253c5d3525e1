// Stands in for Firebase measurement's EES script engine (DispatchTask's measurement kinds, not reached when the app runs).
package com.google.android.gms.internal.measurement;

public class w_2 {
    public c_2 c;

    public boolean b(d_2 event) throws K_2 {
        return false;
    }
}
