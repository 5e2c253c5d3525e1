/*
 * A box with a fixed width, top, height and left that takes up space in layout but draws nothing.
 */
package tex.layout;

import android.graphics.Canvas;

public final class SpacerBox extends LayoutBox {
    public SpacerBox(float width, float top, float height, float left) {
        super(null, null);
        this.width = width;
        this.top = top;
        this.height = height;
        this.left = left;
    }

    @Override
    public final void draw(Canvas canvas, float x, float y) {
    }
}
