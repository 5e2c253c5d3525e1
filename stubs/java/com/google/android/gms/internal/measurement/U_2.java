// Stands in for Firebase measurement's result receiver (DispatchTask's measurement kinds, reached by no job).
package com.google.android.gms.internal.measurement;

public interface U_2 {
}
