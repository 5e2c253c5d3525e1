package tasks;

/** Holder of the drawing upload: q is the camera fragment, p the captured bitmap. */
public final class DrawingUpload {
    public final int kind;
    public final Object q;
    public final Object p;

    public DrawingUpload(int kind, Object q, Object p, boolean unused) {
        this.kind = kind;
        this.q = q;
        this.p = p;
    }
}
