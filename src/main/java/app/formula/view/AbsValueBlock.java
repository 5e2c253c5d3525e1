package app.formula.view;

import android.content.Context;
import android.widget.LinearLayout;
import app.formula2.LabelFlag;
import textutil.LatexStrings;

public final class AbsValueBlock extends FormulaView {
    public LinearLayout body;
    public LinearLayout secondRow;

    @Override
    public final void writeLatex(LabelFlag labelFlag) {
        labelFlag.text = LatexStrings.concat(new StringBuilder(), labelFlag.text, "\\left|");
        writeChildren(this.body, labelFlag);
        // The closing bar is added only when the children were written completely. Otherwise the
        // text ends inside the open \left|.
        if (labelFlag.complete) {
            labelFlag.text = LatexStrings.concat(new StringBuilder(), labelFlag.text, "\\right|");
        }
    }

    @Override
    public final void onInput(String str) {
    }

    public AbsValueBlock(Context context, int i) {
        super(context, i);
    }
}
