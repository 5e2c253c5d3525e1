// Stands in for the Firebase measurement script runtime (not served under this name): one kind of script value.
package com.google.android.gms.internal.measurement;

public class r_2 implements o_2 {
}
