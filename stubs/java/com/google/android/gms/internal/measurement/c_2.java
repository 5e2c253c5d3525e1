// Stands in for Firebase measurement's EES event state (DispatchTask's measurement kinds, not reached when the app runs).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public class c_2 {
    public d_2 a;
    public d_2 b;
    public ArrayList c;
}
