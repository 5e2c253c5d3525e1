// Stands in for the Firebase measurement script runtime (not served under this name): a script statement.
package com.google.android.gms.internal.measurement;

public class v1_2 {
}
