package com.google.android.gms.internal.measurement;

/** Holder of the drawing upload: q is the camera fragment, p the captured bitmap. */
public final class H1_2 {
    public final int kind;
    public final Object q;
    public final Object p;

    public H1_2(int kind, Object q, Object p, boolean unused) {
        this.kind = kind;
        this.q = q;
        this.p = p;
    }
}
