// Stands in for JLaTeXMath's SpaceAtom unit conversions for pt (1), em (2), bp (3) and cm (4),
// in font-size units (tex/layout is not reached when the app runs).
package fontunits;

import tex.layout.DisplayUnits;
import tex.layout.LayoutInfo;
import tex.layout.ResourceMetrics;

public final class FontRelativeUnit implements ResourceMetrics {
    public final int kind;

    public FontRelativeUnit(int kind) {
        this.kind = kind;
    }

    @Override
    public float scale(LayoutInfo layoutInfo) {
        switch (kind) {
            case 1:
                return DisplayUnits.pixelScale / layoutInfo.getWidth();
            case 2:
                return 1.0f;
            case 3:
                return DisplayUnits.pixelScale * 72.27f / 72.0f / layoutInfo.getWidth();
            default:
                return DisplayUnits.pixelScale * 28.346457f / layoutInfo.getWidth();
        }
    }
}
