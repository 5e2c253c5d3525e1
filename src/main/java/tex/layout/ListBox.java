/*
 * Stacks children vertically: addChild grows the height and widens the horizontal bounds, and draw
 * walks the children top to bottom, shifting each left by the smallest child left.
 */
package tex.layout;

import android.graphics.Canvas;

import java.util.LinkedList;

public class ListBox extends LayoutBox {
    public float minLeft;
    public float maxRight;

    public ListBox() {
        super(null, null);
        this.minLeft = Float.MAX_VALUE;
        this.maxRight = -Float.MAX_VALUE;
    }

    @Override
    public final void addChild(LayoutBox child) {
        super.addChild(child);
        if (this.children.size() == 1) {
            this.top = child.top;
            this.height = child.height;
        } else {
            float height = this.height;
            // Each later child adds its top and height, so a first child of height 10 followed by
            // one with top 2 and height 5 gives a height of 17.
            this.height = child.top + child.height + height;
        }

        this.updateBounds(child);
    }

    @Override
    public void draw(Canvas canvas, float x, float y) {
        float currentY = y - this.top;
        for (LayoutBox child : (LinkedList<LayoutBox>) this.children) {
            float childY = currentY + child.top;
            child.draw(canvas, child.left + x - this.minLeft, childY);
            currentY = childY + child.height;
        }
    }

    public final void updateBounds(LayoutBox child) {
        this.minLeft = Math.min(this.minLeft, child.left);
        // Negative widths count as zero, so they never pull the right edge to the left of a
        // child's own left.
        this.maxRight = Math.max(this.maxRight, child.left + (child.width > 0.0F ? child.width : 0.0F));
        this.width = this.maxRight - this.minLeft;
    }
}
