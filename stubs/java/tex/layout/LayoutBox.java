// Stands in for JLaTeXMath's Box: a laid-out piece with its size, place and children (tex/layout
// is not reached when the app runs).
package tex.layout;

import android.graphics.Canvas;

import java.util.LinkedList;

public class LayoutBox {
    public Integer foreground;
    public Integer background;
    public final LinkedList<LayoutBox> children = new LinkedList<>();
    public float width;
    public float height;
    public float top;
    public float left;

    public LayoutBox(Integer foreground, Integer background) {
        this.foreground = foreground;
        this.background = background;
    }

    public void addChild(LayoutBox child) {
        children.add(child);
    }

    public void draw(Canvas canvas, float x, float y) {
        for (LayoutBox child : children) {
            child.draw(canvas, x + child.left, y + child.top);
        }
    }
}
