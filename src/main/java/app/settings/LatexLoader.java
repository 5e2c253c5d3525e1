/*
 * Walks a LaTeX string unit by unit: unitEnd and groupEnd find where each command, bracket group
 * or character ends, and insertLatex turns that unit into an editor formula through build or into
 * symbol views through symbolOf. The factory calls take no target, so placement rests on
 * ViewAssembleManager's shared selection, which select moves back to the target slot's end before
 * each insertion. Brace groups recurse through insertLatex with the same formula and slot.
 */
package app.settings;

import android.content.Context;
import android.view.ViewGroup;

import app.formula.view.FormulaBlock;
import app.formula.view.FormulaView;
import app.formula2.FormulaViewFactory;
import app.formula2.ViewAssembleManager;

import java.util.Map;

/**
 * Loads LaTeX into the open formula editor. Fractions, roots, powers, degrees, sin/cos/tan, |x|
 * and the keyboard's symbols become the editor's own formulas and symbols; any other text is
 * typed in character by character, so that it exports unchanged.
 */
public final class LatexLoader {

    /**
     * Inserts at the root, then leaves the selection at the root's end.
     */
    public static void load(Context context, String latex) {
        insertLatex(context, null, null, latex);
        ViewAssembleManager.getInstance().selectRootEnd();
    }

    /**
     * Types latex at the end of the slot of formula (both null: the root).
     */
    public static void insertLatex(Context context, FormulaView formula, ViewGroup slot, String latex) {
        int i = 0;
        while (i < latex.length()) {
            if (latex.charAt(i) == ' ') {
                i++;
                continue;
            }
            int end = unitEnd(latex, i);
            String unit = latex.substring(i, end);
            // A unit followed by ^ and at least one more character is a power, so x^2 builds view
            // type 5 from x^{2}. A trailing ^ with nothing after it falls through and is typed
            // later as a character.
            if (end < latex.length() && latex.charAt(end) == '^' && end + 1 < latex.length()) {
                int scriptEnd = unitEnd(latex, end + 1);
                String script = latex.substring(end + 1, scriptEnd);
                // Braces around the script are stripped, so ^{\circ} and ^\circ both pass the
                // degree test.
                script = script.startsWith("{") ? script.substring(1, script.length() - 1) : script;
                select(formula, slot);
                if (script.equals("\\circ")) {
                    // Only the single unit before ^ is the base: a^\circ builds type 21 from {a},
                    // and 30^\circ types 3, then builds from {0}.
                    build(context, 21, unit.startsWith("{") ? unit : "{" + unit + "}");
                } else {
                    build(context, 5, unit + "^{" + script + "}");
                }
                i = scriptEnd;
                continue;
            }
            select(formula, slot);
            // \frac hands the text after its five-character name, its two groups, to view type 2.
            if (unit.startsWith("\\frac")) {
                build(context, 2, unit.substring(5));
            } else if (unit.startsWith("\\sqrt[")) {
                build(context, 3, unit.substring(5));
            } else if (unit.startsWith("\\sqrt")) {
                build(context, 4, unit.substring(5));
            } else if (unit.startsWith("\\sin") || unit.startsWith("\\cos") || unit.startsWith("\\tan")) {
                // Cuts the four characters \sin, \cos or \tan. \sin{x} keeps {x}, while \sin x
                // wraps its argument as { x}, space included.
                String argument = unit.substring(4);
                build(context, unit.startsWith("\\sin") ? 10 : unit.startsWith("\\cos") ? 11 : 12,
                        argument.startsWith("{") ? argument : "{" + argument + "}");
            } else if (unit.startsWith("\\left|")) {
                // Strips the six-character \left| and seven-character \right|, and the inside goes
                // in braces to view type 16.
                build(context, 16, "{" + unit.substring(6, unit.length() - 7) + "}");
            } else if (unit.startsWith("{")) {
                // A plain group is typed as literal braces around its recursively inserted
                // content. The slot end is selected again so that the closing brace lands after
                // the content.
                FormulaViewFactory.addSymbolView(context, "{");
                insertLatex(context, formula, slot, unit.substring(1, unit.length() - 1));
                select(formula, slot);
                FormulaViewFactory.addSymbolView(context, "}");
            } else {
                String symbol = symbolOf(unit);
                if (symbol != null) {
                    FormulaViewFactory.addSymbolView(context, symbol);
                } else {
                    // A command is followed by a space so that a letter after it stays apart.
                    unit = unit.startsWith("\\") && unit.length() > 2 ? unit + " " : unit;
                    // Each character becomes its own symbol view, with the slot end selected
                    // before each so that they append in order.
                    for (int k = 0; k < unit.length(); k++) {
                        select(formula, slot);
                        FormulaViewFactory.addSymbolView(context, unit.substring(k, k + 1));
                    }
                }
            }
            i = end;
        }
    }

    /**
     * A null formula means the root. Otherwise the slot is named by the resource entry name of its
     * view id.
     */
    public static void select(FormulaView formula, ViewGroup slot) {
        ViewAssembleManager manager = ViewAssembleManager.getInstance();
        if (formula == null) {
            manager.selectRootEnd();
        } else {
            manager.updateSelected(formula.getName(), formula.getResources().getResourceEntryName(slot.getId()), -1, formula.getLevel());
        }
    }

    /**
     * When the factory returns null, the arguments are dropped.
     */
    public static void build(Context context, int viewType, String arguments) {
        FormulaView formula = FormulaViewFactory.createView(context, viewType);
        if (formula != null) {
            formula.parseLatex(arguments);
        }
    }

    /**
     * The keyboard symbol a LaTeX command or character stands for, or null.
     */
    public static String symbolOf(String unit) {
        // The first entry, in map order, whose trimmed LaTeX equals the unit wins. Any other
        // single character stands for itself, so only unmapped multi-character commands give null.
        for (Map.Entry<String, String> entry : FormulaBlock.LATEX.entrySet()) {
            if (entry.getValue().trim().equals(unit)) {
                return entry.getKey();
            }
        }
        return unit.length() == 1 ? unit : null;
    }

    /**
     * Index after the unit at i: \frac with its two groups, \sqrt with its index and group,
     * \sin/\cos/\tan with their argument, \left|…\right|, another command, a group or one
     * character.
     */
    public static int unitEnd(String s, int i) {
        // The first \right| after i closes the unit, and its seven characters are included.
        if (s.startsWith("\\left|", i) && s.indexOf("\\right|", i) > 0) {
            return s.indexOf("\\right|", i) + 7;
        }
        if (s.charAt(i) != '\\') {
            return groupEnd(s, i);
        }
        int j = i + 1;
        while (j < s.length() && Character.isLetter(s.charAt(j))) {
            j++;
        }
        String name = s.substring(i + 1, j);
        // A backslash followed by no letter is a two-character escape such as \{, cut short at the
        // string's end.
        if (j == i + 1) {
            return Math.min(i + 2, s.length());
        }
        // Takes one unit after the name and, if text remains, a second. \frac{1}{2} ends after
        // {2}, and \frac12 takes 1 and 2 as single characters.
        if (name.equals("frac") && j < s.length()) {
            j = groupEnd(s, j);
            return j < s.length() ? groupEnd(s, j) : j;
        }
        // A second group is taken only when the first ended with ], so \sqrt[3]{x} spans both
        // groups and \sqrt{x} spans one.
        if (name.equals("sqrt") && j < s.length()) {
            j = groupEnd(s, j);
            return s.charAt(j - 1) == ']' && j < s.length() ? groupEnd(s, j) : j;
        }
        // Spaces are skipped, stopping at the last character, and the next unit, found
        // recursively, is the argument.
        if ((name.equals("sin") || name.equals("cos") || name.equals("tan")) && j < s.length()) {
            while (j < s.length() - 1 && s.charAt(j) == ' ') {
                j++;
            }
            return unitEnd(s, j);
        }
        return j;
    }

    /**
     * Index after the bracket group ("{…}" or "[…]") that starts at i, else i + 1.
     */
    public static int groupEnd(String s, int i) {
        char open = s.charAt(i);
        if (open != '{' && open != '[') {
            return i + 1;
        }
        char close = open == '{' ? '}' : ']';
        // Counts only the matching bracket kind and skips the character after each backslash, so
        // {a\}b} ends after the final brace. An unclosed group runs to the string's end.
        int depth = 0;
        for (int j = i; j < s.length(); j++) {
            char c = s.charAt(j);
            if (c == '\\') {
                j++;
            } else if (c == open) {
                depth++;
            } else if (c == close && --depth == 0) {
                return j + 1;
            }
        }
        return s.length();
    }
}
