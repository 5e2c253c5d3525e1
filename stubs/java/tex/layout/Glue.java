// Stands in for JLaTeXMath's font-size holder as tex/layout (not reached when the app runs) reads it: the
// size a TeX environment measures with.
package tex.layout;

public class Glue extends Node {
    public float width;

    public Glue(float width) {
        this.width = width;
    }
}
