package crop;

/**
 * The four corners of the crop frame. firstLine and secondLine are the directions CornerView draws
 * from the corner (1 up, 2 down, 3 left, 4 right); offsetYFactor scales the corner's height into
 * the frame's extra height when it is resized.
 */
public enum Corner {
    TOP_LEFT(4, 2),
    TOP_RIGHT(3, 2),
    BOTTOM_LEFT(4, 1),
    BOTTOM_RIGHT(3, 1);

    public final int firstLine;
    public final int secondLine;
    public final float offsetYFactor = 0.0f;

    Corner(int firstLine, int secondLine) {
        this.firstLine = firstLine;
        this.secondLine = secondLine;
    }
}
