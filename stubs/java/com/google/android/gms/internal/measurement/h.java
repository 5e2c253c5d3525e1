// Stands in for the Firebase measurement script runtime (not served under this name): a number value.
package com.google.android.gms.internal.measurement;

public class h implements o_2 {
    public final double a;

    public h(double value) {
        this.a = value;
    }
}
