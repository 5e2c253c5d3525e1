// Stands in for Firebase measurement's EES script error (DispatchTask's measurement kinds, not reached when the app runs).
package com.google.android.gms.internal.measurement;

public class K_2 extends Exception {
}
