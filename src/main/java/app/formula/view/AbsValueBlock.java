/*
 * Builds the LaTeX for an absolute-value block by wrapping the body segment in \left| and \right|.
 * The closing bar is written only if the shared LabelFlag's flag is still set after the body.
 */
package app.formula.view;

import android.content.Context;
import android.widget.LinearLayout;
import app.formula2.LabelFlag;

public final class AbsValueBlock extends FormulaView {
    public LinearLayout body;
    public LinearLayout rightBody;

    @Override
    public final void writeLatex(LabelFlag labelFlag) {
        // The opening bar is always written, so a cleared flag after the body leaves an unmatched
        // \left| in the label.
        labelFlag.label = labelFlag.label + "\\left|";
        appendSegment(this.body, labelFlag);
        if (labelFlag.flag) {
            labelFlag.label = labelFlag.label + "\\right|";
        }
    }

    @Override
    public final void onInput(String str) {
    }

    public AbsValueBlock(Context context, int i) {
        super(context, i);
    }
}
