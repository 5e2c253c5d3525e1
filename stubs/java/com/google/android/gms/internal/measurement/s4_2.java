// Stands in for the Firebase measurement script runtime (not served under this name): the require function over a module map.
package com.google.android.gms.internal.measurement;

public class s4_2 implements o_2 {
    public final v2 a;

    public s4_2(v2 modules) {
        this.a = modules;
    }
}
