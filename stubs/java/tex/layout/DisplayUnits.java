// Stands in for JLaTeXMath's TeXFormula.PIXELS_PER_POINT (tex/layout is not reached when the app runs).
package tex.layout;

public final class DisplayUnits {
    public static float pixelScale = 1.0f;
}
