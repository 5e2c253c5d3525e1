// Stands in for Firebase measurement's upload lock class (DispatchTask's measurement kinds, reached by no job).
package com.google.android.gms.internal.measurement;

public class P_2 {
}
