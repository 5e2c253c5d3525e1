// Stands in for JLaTeXMath's SpaceAtom unit conversion: the factor of one unit in an environment
// (tex/layout is reached by no job).
package tex.layout;

public interface ResourceMetrics {
    float scale(LayoutInfo layoutInfo);
}
