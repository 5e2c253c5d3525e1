/*
 * A formula made of one label and one argument slot, inflated from layout_function. Kind 0 shows
 * the label as a function name before the slot; any other kind shows it as a mark after the slot,
 * and the unused label view is hidden. The upper view is registered as the base, so a tap there
 * selects the whole formula. function_main is registered as the same-level slot, so its content
 * keeps this formula's level.
 */
package app.formula.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.formula2.LabelFlag;

import com.dalsadex.math.R;

/**
 * kind 0: a function (name "sin", "cos" or "tan") before its argument slot; kind 1: a degree,
 * minute or second mark ("°", "'" or "''") after its slot.
 */
public final class FunctionView extends FormulaView {
    public final String name;
    public final int kind;
    public LinearLayout content;

    public FunctionView(Context context, int level, String name, int kind) {
        super(context, level);
        this.name = name;
        this.kind = kind;
        LayoutInflater.from(getContext()).inflate(R.layout.layout_function, this);
        TextView label = findViewById(kind == 0 ? R.id.function_name : R.id.function_mark);
        findViewById(kind == 0 ? R.id.function_mark : R.id.function_name).setVisibility(View.GONE);
        label.setText(name);
        // The mark is one level smaller: at level 1 a name is 22 sp and a mark 16 sp.
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, FormulaBlock.textSize(kind == 0 ? level : level + 1));
        content = findViewById(R.id.function_main);
        configureLayout(findViewById(R.id.function_upper), false, true);
        configureLayout(content, true, false);
    }

    @Override
    public void writeLatex(LabelFlag labelFlag) {
        // Examples: kind 0 "sin" around x writes "\sin{x}", and kind 1 "°" around 30 writes
        // "{30}^{\circ}".
        labelFlag.label = labelFlag.label + (kind == 0 ? "\\" + name + "{" : "{");
        appendSegment(content, labelFlag);
        // An empty or failing slot leaves flag false, so the closing brace and mark are not
        // written.
        if (labelFlag.flag) {
            labelFlag.label = labelFlag.label + "}" + (kind == 0 ? "" : name.equals("°") ? "^{\\circ}" : name);
        }
    }
}
