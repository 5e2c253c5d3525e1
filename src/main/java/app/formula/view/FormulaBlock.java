package app.formula.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import app.formula.FormulaClickListener;
import app.formula.factory.FormulaNodeFactory;
import app.formula2.LabelFlag;

import java.util.HashMap;

/**
 * One typed symbol, sized by its level. A tap moves the cursor to its left or right half.
 */
public final class FormulaBlock extends TextView {
    /**
     * The LaTeX a symbol exports as; a symbol not listed exports as itself.
     */
    public static final HashMap<String, String> LATEX = new HashMap<>();

    static {
        String[] pairs = {"×", "\\times ", "÷", "\\div ", "±", "\\pm ", "≤", "\\le ", "≥", "\\ge ", "≠", "\\ne ",
                "π", "\\pi ", "α", "\\alpha ", "β", "\\beta ", "θ", "\\theta ", "Δ", "\\Delta ", "⊙", "\\odot ",
                "∵", "\\because ", "∴", "\\therefore ", "·", "\\cdot ", "≌", "\\cong ", "∽", "\\backsim ",
                "≈", "\\approx ", "⊥", "\\perp ", "||", "\\parallel ", "△", "\\triangle ", "%", "\\%"};
        for (int i = 0; i < pairs.length; i += 2) {
            LATEX.put(pairs[i], pairs[i + 1]);
        }
    }

    public float touchDownX;
    /**
     * Where the block sits: the formula and slot names (both null at the root), the block's own
     * name and its level. A tap hands them to ViewAssembleManager.moveCursor.
     */
    public String formulaName;
    public String slotName;
    public String name;
    public int level;

    public FormulaBlock(Context context, String symbol, int level) {
        super(context);
        setText(symbol);
        setTextColor(Color.BLACK);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize(level));
        name = getClass().getSimpleName() + "&" + FormulaNodeFactory.nextId();
        this.level = level;
        setOnTouchListener(new MathTouchListener(this, 1));
        setOnClickListener(new FormulaClickListener(this, 1));
    }

    public void collectLatex(LabelFlag labelFlag) {
        String symbol = getText().toString();
        String latex = LATEX.get(symbol);
        labelFlag.label = labelFlag.label + (latex != null ? latex : symbol);
    }

    /**
     * Text size in sp for a level: 1 is the root's size, 2 and 3 are smaller.
     */
    public static float textSize(int level) {
        return level <= 1 ? 22 : level == 2 ? 16 : 12;
    }
}
