// Stands in for JLaTeXMath's SpaceAtom unit conversion: the factor of one unit in an environment
// (tex/layout is not reached when the app runs).
package tex.layout;

public interface ResourceMetrics {
    float scale(LayoutInfo layoutInfo);
}
