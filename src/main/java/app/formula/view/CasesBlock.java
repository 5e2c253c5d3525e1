/*
 * Builds the LaTeX for a cases block by writing row1, row2 and row3 in order, each in braces and
 * separated by \\, inside \begin{cases} and \end{cases}. The shared LabelFlag's flag is checked
 * after each row. Once it is cleared, nothing more is written.
 */
package app.formula.view;

import android.content.Context;
import android.widget.LinearLayout;
import app.formula2.LabelFlag;

public final class CasesBlock extends FormulaView {
    public LinearLayout row1;
    public LinearLayout row2;
    public LinearLayout row3;
    public LinearLayout row4;

    @Override
    public final void writeLatex(LabelFlag labelFlag) {
        // Each step depends on the flag staying set after the row before it. When it does, the
        // output has the shape \begin{cases}{r1}\\{r2}\\{r3}\end{cases}. If it is cleared after
        // row2, the label ends just after row2, with no closing brace.
        labelFlag.label = labelFlag.label + "\\begin{cases}";
        labelFlag.label = labelFlag.label + "{";
        appendSegment(this.row1, labelFlag);
        if (labelFlag.flag) {
            labelFlag.label = labelFlag.label + "}";
            labelFlag.label = labelFlag.label + "\\\\";
            labelFlag.label = labelFlag.label + "{";
            appendSegment(this.row2, labelFlag);
            if (labelFlag.flag) {
                labelFlag.label = labelFlag.label + "}";
                labelFlag.label = labelFlag.label + "\\\\";
                labelFlag.label = labelFlag.label + "{";
                appendSegment(this.row3, labelFlag);
                if (labelFlag.flag) {
                    labelFlag.label = labelFlag.label + "}";
                    labelFlag.label = labelFlag.label + "\\end{cases}";
                }
            }
        }
    }

    @Override
    public final void onInput(String str) {
    }

    public CasesBlock(Context context, int i) {
        super(context, i);
    }
}
