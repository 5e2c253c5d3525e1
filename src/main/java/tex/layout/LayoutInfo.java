/*
 * Records a kind code, a parent and a best score that starts at positive infinity; getWidth reads
 * the width of the parent, which the constructor accepts only as Glue.
 */
package tex.layout;

public final class LayoutInfo {
    public final int kind;
    public final Node parent;
    public float bestScore;
    public final int index;

    public LayoutInfo(int kind, Glue parent) {
        this.index = -1;
        this.bestScore = Float.POSITIVE_INFINITY;
        this.kind = kind;
        this.parent = parent;
    }

    public final float getWidth() {
        return ((Glue) this.parent).width;
    }
}
