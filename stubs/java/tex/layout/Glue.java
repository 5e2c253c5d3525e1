// Stands in for JLaTeXMath's font-size holder as tex/layout (reached by no job) reads it: the
// size a TeX environment measures with.
package tex.layout;

public class Glue extends Node {
    public float width;

    public Glue(float width) {
        this.width = width;
    }
}
