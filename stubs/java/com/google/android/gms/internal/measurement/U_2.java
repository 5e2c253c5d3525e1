// Stands in for Firebase measurement's result receiver (DispatchTask's measurement kinds, not reached when the app runs).
package com.google.android.gms.internal.measurement;

public interface U_2 {
}
