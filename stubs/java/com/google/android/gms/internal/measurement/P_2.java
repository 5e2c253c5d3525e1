// Stands in for Firebase measurement's upload lock class (DispatchTask's measurement kinds, not reached when the app runs).
package com.google.android.gms.internal.measurement;

public class P_2 {
}
