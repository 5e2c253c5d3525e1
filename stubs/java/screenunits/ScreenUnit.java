// Stands in for JLaTeXMath's SpaceAtom unit conversions for dd (1), ex (2), pica (3) and mm (4),
// in font-size units (tex/layout is not reached when the app runs).
package screenunits;

import tex.layout.DisplayUnits;
import tex.layout.LayoutInfo;
import tex.layout.ResourceMetrics;

public final class ScreenUnit implements ResourceMetrics {
    public final int kind;

    public ScreenUnit(int kind) {
        this.kind = kind;
    }

    @Override
    public float scale(LayoutInfo layoutInfo) {
        switch (kind) {
            case 1:
                return DisplayUnits.pixelScale * 1.0703f / layoutInfo.getWidth();
            case 2:
                return 0.430555f;
            case 3:
                return DisplayUnits.pixelScale * 12.0f / layoutInfo.getWidth();
            default:
                return DisplayUnits.pixelScale * 2.8346457f / layoutInfo.getWidth();
        }
    }
}
