package app.formula.view;

import android.content.Context;
import android.support.v4.media.session.FormulaNames;
import android.widget.LinearLayout;
import app.formula2.LabelFlag;
import textutil.LatexStrings;

/**
 * kind selects the output: 0 gives an angle, 1 a braced subscript followed by ^{\frown}, 2 a ×10^
 * power, and anything else a named command with a braced argument.
 */
public final class ScriptBlock extends FormulaView {
    public LinearLayout content;
    public LinearLayout angleContent;
    public final int kind;

    private final void clear(String str) {
    }

    @Override
    public boolean handlesInput(String str) {
        // Kind 3 claims every input. The other kinds leave the decision to the superclass.
        if (this.kind == 3) {
            return true;
        }
        return super.handlesInput(str);
    }

    @Override
    public void onInput(String str) {
        // Kind 0 ignores input. The other kinds use the superclass handling.
        if (this.kind != 0) {
            super.onInput(str);
        }
    }

    @Override
    public final void writeLatex(LabelFlag labelFlag) {
        int i = this.kind;
        if (i == 0) {
            labelFlag.text = LatexStrings.concat(new StringBuilder(), labelFlag.text, "\\angle ");
            writeChildren(this.angleContent, labelFlag);
        } else if (i == 1) {
            labelFlag.text = LatexStrings.concat(new StringBuilder(), labelFlag.text, "_");
            labelFlag.text = LatexStrings.concat(new StringBuilder(), labelFlag.text, "{");
            writeChildren(this.content, labelFlag);
            if (labelFlag.complete) {
                labelFlag.text = LatexStrings.concat(new StringBuilder(), labelFlag.text, "}");
                labelFlag.text = LatexStrings.concat(new StringBuilder(), labelFlag.text, "^{\\frown}");
            }
        } else if (i == 2) {
            // No braces are added around the exponent here, so its grouping depends entirely on
            // what the children write.
            labelFlag.text = LatexStrings.concat(new StringBuilder(), labelFlag.text, "\\times10^");
            writeChildren(this.content, labelFlag);
        } else {
            // The command name comes from FormulaNames.commandName, and the backslash is prepended
            // here.
            labelFlag.text = labelFlag.text + "\\" + FormulaNames.commandName(this);
            labelFlag.text = LatexStrings.concat(new StringBuilder(), labelFlag.text, "{");
            writeChildren(this.content, labelFlag);
            if (labelFlag.complete) {
                labelFlag.text = LatexStrings.concat(new StringBuilder(), labelFlag.text, "}");
            }
        }
    }

    public ScriptBlock(Context context, int i, int kind) {
        // kind is set before the superclass constructor runs, so it is already valid if that
        // constructor calls handlesInput or onInput.
        this.kind = kind;
        super(context, i);
    }
}
