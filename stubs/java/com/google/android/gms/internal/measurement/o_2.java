// Stands in for the Firebase measurement script runtime (not served under this name): a script value; f is the undefined value.
package com.google.android.gms.internal.measurement;

public interface o_2 {
    o_2 f = new o_2() {
    };
}
