/*
 * Turns a numeric unit code into a length by picking one of thirteen converters and asking it to
 * scale a LayoutInfo.
 */
package tex.layout;

import app.formula2.FormulaViewFactory;
import fontunits.FontRelativeUnit;
import screenunits.ScreenUnit;

import java.util.HashMap;

public abstract class LengthUnits extends Atom {
    public static final ResourceMetrics[] converters;

    static {
        // Unit name -> index into converters
        HashMap map = new HashMap();
        map.put("em", 0);
        map.put("ex", 1);
        map.put("px", 2);
        map.put("pix", 2);
        map.put("pixel", 2);
        map.put("bp", 3);
        map.put("pica", 4);
        map.put("pc", 4);
        map.put("mu", 5);
        map.put("cm", 6);
        map.put("mm", 7);
        map.put("in", 8);
        map.put("sp", 9);
        map.put("dd", 11);
        map.put("cc", 12);
        // Each converter's array position is the code that selects it, so reordering the entries
        // changes what every code means.
        converters = new ResourceMetrics[]{new FontRelativeUnit(2), new ScreenUnit(2), new FormulaViewFactory(3), new FontRelativeUnit(3), new ScreenUnit(3), new FormulaViewFactory(4), new FontRelativeUnit(4), new ScreenUnit(4), new FormulaViewFactory(5), new FormulaViewFactory(1), new FontRelativeUnit(1), new ScreenUnit(1), new FormulaViewFactory(2)};
    }

    /**
     * unit must lie between 0 and 12 or the array lookup throws; for example, convert(6, info)
     * returns the scale of the FontRelativeUnit built with 4.
     */
    public static float convert(int unit, LayoutInfo info) {
        return converters[unit].scale(info);
    }
}
