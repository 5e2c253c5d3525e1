/*
 * Builds the LaTeX for one of four script-like blocks chosen by kind: an angle, an arc subscript,
 * a times-ten power, or a square root. kind also decides whether typed input is claimed and passed
 * to the base view.
 */
package app.formula.view;

import android.content.Context;
import android.widget.LinearLayout;
import app.formula2.LabelFlag;

public final class ScriptBlock extends FormulaView {
    public LinearLayout content;
    public LinearLayout arcContent;
    public final int kind;

    private final void clear(String str) {
    }

    @Override
    public boolean handlesInput(String str) {
        // Kind 3 claims every input string. The other kinds leave the decision to FormulaView.
        if (this.kind == 3) {
            return true;
        }
        return super.handlesInput(str);
    }

    @Override
    public void onInput(String str) {
        // Kind 0 ignores typed input entirely. All other kinds pass it to the base handler.
        if (this.kind != 0) {
            super.onInput(str);
        }
    }

    @Override
    public final void writeLatex(LabelFlag labelFlag) {
        int i = this.kind;
        // Kind 0 writes \angle followed by arcContent, with no closing text to depend on the flag.
        if (i == 0) {
            labelFlag.label = labelFlag.label + "\\angle ";
            appendSegment(this.arcContent, labelFlag);
        } else if (i == 1) {
            labelFlag.label = labelFlag.label + "_";
            labelFlag.label = labelFlag.label + "{";
            appendSegment(this.content, labelFlag);
            if (labelFlag.flag) {
                labelFlag.label = labelFlag.label + "}";
                labelFlag.label = labelFlag.label + "^{\\frown}";
            }
        } else if (i == 2) {
            labelFlag.label = labelFlag.label + "\\times10^{";
            appendSegment(this.content, labelFlag);
            if (labelFlag.flag) {
                labelFlag.label = labelFlag.label + "}";
            }
        } else {
            labelFlag.label = labelFlag.label + "\\sqrt";
            labelFlag.label = labelFlag.label + "{";
            appendSegment(this.content, labelFlag);
            if (labelFlag.flag) {
                labelFlag.label = labelFlag.label + "}";
            }
        }
    }

    public ScriptBlock(Context context, int i, int kind) {
        super(context, i);
        this.kind = kind;
    }
}
