/*
 * Builds a composite formula view whose content sits in up to three child LinearLayouts (upper,
 * main and sub), and converts that content to and from LaTeX according to a fixed mode. The
 * subscript and power constructors inflate a layout chosen by nesting level, look up the three
 * layouts, and fill main and sub with nodes from FormulaNodeFactory; sub content is built one
 * level deeper. parseLatex splits a LaTeX fragment into pieces and hands each piece to parseInto
 * for one layout. writeLatex appends the mode's LaTeX markup around each layout's segment into a
 * shared LabelFlag. Both rely on the layout fields being set, which the bare mode constructor
 * leaves to its caller.
 */
package app.formula.view;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import app.formula2.LabelFlag;
import app.formula.factory.FormulaNodeFactory;
import app.formula.latex.LatexStrings;
import com.dalsadex.math.R;

/**
 * 复合型公式，可包容多个符号
 */
public final class CompositeFormulaView extends FormulaView {

    /**
     * Log tag shared by the power constructor and the power branch of parseLatex.
     */
    private static final String TAG_Power_Parse = "PowerView";

    //生成下标公式
    public CompositeFormulaView(int level, Context context, String formula, String sub) {
        super(context, level);
        mode = MODE_SUBSCRIPT;
        int currentLevel = this.level;

        Log.d("SubScriptView", "--->添加下标公式, 级别：" + currentLevel);
        // Levels 1 and 2 each get their own layout; any other level, including 0 or anything above
        // 3, falls through to the level-3 layout.
        if(currentLevel == 1){
            LayoutInflater.from(getContext()).inflate(R.layout.layout_subscript, this);
        } else if(currentLevel == 2){
            LayoutInflater.from(getContext()).inflate(R.layout.layout_subscript_2, this);
        } else {
            LayoutInflater.from(getContext()).inflate(R.layout.layout_subscript_3, this);
        }
        // The same three ids are looked up whichever layout variant was inflated.
        upperLayout = findViewById(R.id.layout_upper);
        mainLayout = findViewById(R.id.layout_main);
        subLayout = findViewById(R.id.layout_sub);

        configureLayout(upperLayout, false, true);
        configureLayout(mainLayout, true, false);
        configureLayout(subLayout, false, false);

        // Null or empty formula text leaves the main layout without a node; otherwise one node is
        // added with index -1 under the main layout's resource entry name, the same name
        // isSameLevel compares against in subscript mode.
        if(formula != null && !formula.isEmpty()){
            addNode(
                    getResources().getResourceEntryName(R.id.layout_main),
                    -1,
                    FormulaNodeFactory.createNode(getContext(), formula, currentLevel));
        }
        if(sub != null && !sub.isEmpty()){
            // The subscript node is built at currentLevel + 1, so a level-1 view gives its
            // subscript content level 2.
            addNode(
                    getResources().getResourceEntryName(R.id.layout_sub),
                    -1,
                    FormulaNodeFactory.createNode(getContext(), sub, currentLevel + 1));
        }
    }

    /**
     * Nothing is inflated here, so upperLayout, mainLayout and subLayout stay null until the
     * caller sets them. isSameLevel and writeLatex read them.
     */
    public CompositeFormulaView(Context context, int level, int mode){
        super(context, level);
        this.mode = mode;
    }

    //生成幂次方公式
    public CompositeFormulaView(Context context, int level, String bottom, int power) {
        super(context, level);
        mode = MODE_POWER;
        int currentLevel = this.level;

        Log.d(TAG_Power_Parse, "--->添加幂次方公式, 级别：" + currentLevel);
        if(currentLevel == 1){
            LayoutInflater.from(getContext()).inflate(R.layout.layout_power, this);
        } else if(currentLevel == 2){
            LayoutInflater.from(getContext()).inflate(R.layout.layout_power_2, this);
        } else {
            LayoutInflater.from(getContext()).inflate(R.layout.layout_power_3, this);
        }
        upperLayout = findViewById(R.id.layout_upper);
        mainLayout = findViewById(R.id.layout_main);
        subLayout = findViewById(R.id.layout_sub);

        configureLayout(upperLayout, false, true);
        configureLayout(mainLayout, true, false);
        configureLayout(subLayout, false, false);

        if(bottom != null && !bottom.isEmpty()){
            // Each character of bottom becomes its own node, so "ab" adds two main nodes, "a" then
            // "b", while the whole exponent becomes a single node.
            for(int i = 0; i < bottom.length(); i++) {
                addNode(
                        getResources().getResourceEntryName(R.id.layout_main),
                        -1,
                        FormulaNodeFactory.createNode(getContext(), String.valueOf(bottom.charAt(i)), currentLevel));
            }
        }
        // A power of 0 adds no exponent node; any other value, such as -2, becomes the single text
        // "-2" at currentLevel + 1.
        if(power != 0){
            addNode(
                    getResources().getResourceEntryName(R.id.layout_sub),
                    -1,
                    FormulaNodeFactory.createNode(getContext(), String.valueOf(power), currentLevel + 1));
        }
    }

    //===============================================================================

    private final void resetState(String type) {
    }

    private final void resetLabel(String type) {
    }

    private final void resetText(String type) {
    }

    @Override
    public boolean isSameLevel(String type) {
        boolean result;
        // Chooses which layout's resource entry name counts as the same level: main for subscript
        // and power, sub for root, and the superclass rule for fraction and every other mode.
        switch (mode){
            case MODE_SUBSCRIPT:
                result = type.equals(getResources().getResourceEntryName(mainLayout.getId()));
                break;
            case MODE_FRACTION:
                result = super.isSameLevel(type);
                break;
            case MODE_ROOT:
                result = type.equals(getResources().getResourceEntryName(subLayout.getId()));
                break;
            case MODE_POWER:
                result = type.equals(getResources().getResourceEntryName(mainLayout.getId()));
                break;
            default:
                result = super.isSameLevel(type);
        }
        return result;
    }

    @Override
    public void parseLatex(String latex) {
        int start;
        int bracketCount;
        boolean isInLeft;
        switch (mode){
            // Cases, subscript and add modes parse nothing; only fraction and power split the
            // input, and modes without a case defer to the superclass.
            case MODE_CASES:
                break;
            case MODE_FRACTION:
                Log.d("FractionView", "frac latex：" + latex);
                start = 0;
                isInLeft = false;
                bracketCount = 0;     //括号数量
                // This expects latex to start with the first '{'. The first brace group goes to
                // subLayout and the second to mainLayout, with nested braces counted. For example,
                // "{a}{b}" gives sub "a" and main "b", the same order writeLatex writes them in.
                for (int i = 0; i < latex.length(); i++) {
                    String str = latex.substring(i, i + 1);
                    if(str.equals("{")){
                        if(isInLeft){
                            bracketCount++;
                        } else {
                            isInLeft = true;
                        }
                    } else if(str.equals("}")){
                        // A nested closing brace only lowers the count; the first group ends at a
                        // '}' reached with count 0 after the opening '{'.
                        if(bracketCount > 0){
                            bracketCount--;
                        } else if(bracketCount == 0){
                            if(isInLeft){
                                parseInto(subLayout, latex.substring(start + 1, i));
                                // start = i + 2 skips the closing brace and the character after
                                // it, which is taken to be the second group's '{'; the main part
                                // stops one short of the end, dropping the final '}'. With
                                // "{x{y}}{z}", sub gets "x{y}" and main gets "z".
                                start = i + 2;
                                parseInto(mainLayout, latex.substring(start, latex.length() - 1));
                                break;
                            }
                        } else {
                            Log.e("FractionView", "计算出错：" + bracketCount);
                        }
                    }
                }
                break;
            case MODE_POWER:
                Log.d(TAG_Power_Parse, "power latex：" + latex);
                // split takes a regex, so the caret is escaped. Only input with exactly one caret
                // and a braced exponent is parsed: "x^{2}" gives main "x" and sub "2", while "x^2"
                // or "a^{b}^{c}" is only logged.
                String[] result = latex.split("\\^");

                if(result.length == 2 && result[1].length() > 1 && result[1].startsWith("{") && result[1].endsWith("}")){
                    parseInto(mainLayout, result[0]);
                    parseInto(subLayout, result[1].substring(1, result[1].length() - 1));
                } else {
                    Log.e(TAG_Power_Parse, "计算出错：" + latex);
                }
                break;
            case MODE_SUBSCRIPT:
            case MODE_ADD:
                break;
            default:
                super.parseLatex(latex);
        }
    }

    @Override
    public final void writeLatex(LabelFlag lf) {
        // Each branch wraps appendSegment calls in markup and checks lf.flag after them, adding
        // nothing more once the flag is false; lf.label is replaced by the result of
        // LatexStrings.append at each step.
        switch (mode){
            case MODE_CASES:
                lf.label = LatexStrings.append(new StringBuilder(), lf.label, "\\begin{cases}");
                lf.label = LatexStrings.append(new StringBuilder(), lf.label, "{");
                appendSegment(mainLayout, lf);
                if(lf.flag){
                    lf.label = LatexStrings.append(new StringBuilder(), lf.label, "}");
                    lf.label = LatexStrings.append(new StringBuilder(), lf.label, "\\\\");
                    lf.label = LatexStrings.append(new StringBuilder(), lf.label, "{");
                    appendSegment(subLayout, lf);
                    if(lf.flag){
                        lf.label = LatexStrings.append(new StringBuilder(), lf.label, "}");
                        lf.label = LatexStrings.append(new StringBuilder(), lf.label, "\\end{cases}");
                    }
                }
                break;
            case MODE_FRACTION:
                // A fraction writes subLayout first and mainLayout second, so sub "a" and main "b"
                // give \frac{a}{b}, the order parseLatex reads them back in.
                lf.label = lf.label + "\\frac";
                lf.label = LatexStrings.append(new StringBuilder(), lf.label, "{");
                appendSegment(subLayout, lf);
                if(lf.flag){
                    lf.label = LatexStrings.append(new StringBuilder(), lf.label, "}");
                    lf.label = LatexStrings.append(new StringBuilder(), lf.label, "{");
                    appendSegment(mainLayout, lf);
                    if(lf.flag){
                        lf.label = LatexStrings.append(new StringBuilder(), lf.label, "}");
                    }
                }
                break;
            case MODE_POWER:
                appendSegment(mainLayout, lf);
                if(lf.flag){
                    lf.label = LatexStrings.append(new StringBuilder(), lf.label, "^");
                    lf.label = LatexStrings.append(new StringBuilder(), lf.label, "{");
                    appendSegment(subLayout, lf);
                    if(lf.flag){
                        lf.label = LatexStrings.append(new StringBuilder(), lf.label, "}");
                    }
                }
                break;
            case MODE_ROOT:
                // A root writes mainLayout as the bracketed index and subLayout in the braces, the
                // layout isSameLevel checks in root mode.
                lf.label = lf.label + "\\sqrt";
                lf.label = LatexStrings.append(new StringBuilder(), lf.label, "[");
                appendSegment(mainLayout, lf);
                if(lf.flag){
                    lf.label = LatexStrings.append(new StringBuilder(), lf.label, "]");
                    lf.label = LatexStrings.append(new StringBuilder(), lf.label, "{");
                    appendSegment(subLayout, lf);
                    if(lf.flag){
                        lf.label = LatexStrings.append(new StringBuilder(), lf.label, "}");
                    }
                }
                break;
            case MODE_SUBSCRIPT:
                // The "_{" markup follows mainLayout whatever lf.flag holds; only the closing
                // brace depends on the flag.
                appendSegment(mainLayout, lf);
                lf.label = LatexStrings.append(new StringBuilder(), lf.label, "_");
                lf.label = LatexStrings.append(new StringBuilder(), lf.label, "{");
                appendSegment(subLayout, lf);
                if(lf.flag){
                    lf.label = LatexStrings.append(new StringBuilder(), lf.label, "}");
                }
                break;
            default:
                // MODE_ADD and any mode without its own case land here, writing a sum with
                // mainLayout as the lower part and upperLayout as the upper part, such as
                // \sum_{i=1}^{n}.
                lf.label = LatexStrings.append(new StringBuilder(), lf.label, "\\sum_");
                lf.label = LatexStrings.append(new StringBuilder(), lf.label, "{");
                appendSegment(mainLayout, lf);
                if(lf.flag){
                    lf.label = LatexStrings.append(new StringBuilder(), lf.label, "}");
                    lf.label = LatexStrings.append(new StringBuilder(), lf.label, "^");
                    lf.label = LatexStrings.append(new StringBuilder(), lf.label, "{");
                    appendSegment(upperLayout, lf);
                    if(lf.flag){
                        lf.label = LatexStrings.append(new StringBuilder(), lf.label, "}");
                    }
                }
                break;
        }
    }

    //===============================================================================

    private static final int MODE_CASES = 0;
    /**
     * These values pick the branch in isSameLevel, parseLatex and writeLatex; the public mode
     * constructor takes them as raw ints, and a value outside 0 to 5 takes the default branches.
     */
    private static final int MODE_FRACTION = 1;
    private static final int MODE_POWER = 2;
    private static final int MODE_ROOT = 3;
    private static final int MODE_SUBSCRIPT = 4;
    private static final int MODE_ADD = 5;

    /**
     * Null unless a subscript or power constructor inflated them or a caller assigned them after
     * the mode-only constructor.
     */
    public LinearLayout upperLayout, mainLayout, subLayout;

    /**
     * Set once in every constructor, so a view keeps its mode for its whole life.
     */
    public final int mode;
}
