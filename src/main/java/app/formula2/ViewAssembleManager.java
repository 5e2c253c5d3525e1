package app.formula2;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.formula.view.EditLineView;
import app.formula.view.FormulaBlock;
import app.formula.view.FormulaView;

import com.dalsadex.math.R;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The editor's state: every formula by name, the selection, and the cursor line that shows it. A
 * selection with an index puts the cursor at that index of the root or slot; without one the
 * slot (or the whole formula) is highlighted.
 */
public final class ViewAssembleManager {
    public static ViewAssembleManager instance;
    public SelectedStruct selected;
    public final HashMap<String, FormulaView> formulas = new HashMap<>();
    /**
     * Names of the formulas notifyChanged has already seen.
     */
    public final HashSet<String> known = new HashSet<>();
    public EditLineView cursor;
    public View highlighted;

    public static synchronized ViewAssembleManager getInstance() {
        if (instance == null) {
            instance = new ViewAssembleManager();
        }
        return instance;
    }

    /**
     * Starts an empty editor: a new cursor at the start of the root.
     */
    public void init() {
        known.clear();
        highlighted = null;
        cursor = new EditLineView(FormulaHolder.getInstance().editView.getContext(), 1);
        updateSelected(null, null, 0, 1);
    }

    /**
     * The level a formula added at the selection gets: 1 at the root, the formula's own level
     * next to a selected formula or in its same-level slot, one more in its other slots.
     */
    public int getDepth() {
        SelectedStruct s = selected;
        FormulaView formula = s == null || s.formulaName == null ? null : formulas.get(s.formulaName);
        if (formula == null) {
            return 1;
        }
        return s.nested || formula.isSameLevel(s.clickViewName) ? formula.getLevel() : formula.getLevel() + 1;
    }

    /**
     * Selects a slot (or, with the base view's name, the whole formula; with null names the
     * root). Index -1 in a slot that holds something puts the cursor at its end. The level is
     * worked out from the tree (getDepth).
     */
    public void updateSelected(String formulaName, String clickViewName, int index, int level) {
        removeCursor();
        SelectedStruct s = new SelectedStruct();
        s.formulaName = formulaName;
        s.clickViewName = clickViewName;
        s.index = index;
        FormulaView formula = formulaName == null ? null : formulas.get(formulaName);
        s.nested = formula != null && formula.baseView != null && formula.childViews.get(clickViewName) == formula.baseView;
        ViewGroup group = container(s);
        if (index == -1 && !s.nested && formula != null && group != null && group.getChildCount() > 1) {
            s.index = group.getChildCount();
        }
        selected = s;
        show();
    }

    /**
     * Puts the cursor next to the tapped symbol: before it (left) or after it.
     */
    public void moveCursor(String formulaName, String clickViewName, String blockName, int level, boolean left) {
        removeCursor();
        ViewGroup group = container(formulaName, clickViewName);
        for (int i = 0; group != null && i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof FormulaBlock && blockName.equals(((FormulaBlock) child).name)) {
                updateSelected(formulaName, clickViewName, left ? i : i + 1, level);
                return;
            }
        }
        show();
    }

    /**
     * Puts the cursor at the end of the root.
     */
    public void selectRootEnd() {
        removeCursor();
        updateSelected(null, null, FormulaHolder.getInstance().editView == null ? 0
                : ((ViewGroup) FormulaHolder.getInstance().editView).getChildCount(), 1);
    }

    /**
     * The tree changed: a formula added since the last call gets its first slot selected;
     * otherwise the cursor and highlight follow the selection.
     */
    public void notifyChanged() {
        FormulaView added = null;
        for (FormulaView formula : formulas.values()) {
            if (known.add(formula.getName()) && formula.sameLevelView != null && formula.getParent() != null) {
                added = formula;
            }
        }
        if (added != null) {
            updateSelected(added.getName(), added.sameLevelView, -1, added.getLevel());
        } else {
            show();
        }
    }

    /**
     * The confirm key reads "Confirm" while the editor holds something, "Close" once it is empty.
     */
    public static void setEditable(boolean editable) {
        TextView textView = FormulaHolder.getInstance().textView;
        if (textView != null) {
            textView.setText(editable ? "Confirm" : "Close");
        }
    }

    public ViewGroup container(SelectedStruct s) {
        return container(s.formulaName, s.clickViewName);
    }

    public ViewGroup container(String formulaName, String clickViewName) {
        if (formulaName == null || formulaName.isEmpty() || clickViewName == null || clickViewName.isEmpty()) {
            return (ViewGroup) FormulaHolder.getInstance().editView;
        }
        FormulaView formula = formulas.get(formulaName);
        return formula == null ? null : formula.childViews.get(clickViewName);
    }

    public void removeCursor() {
        if (cursor != null && cursor.getParent() != null) {
            ((ViewGroup) cursor.getParent()).removeView(cursor);
        }
    }

    public void show() {
        if (highlighted != null) {
            highlighted.setBackground(null);
            highlighted = null;
        }
        SelectedStruct s = selected;
        ViewGroup group = s == null ? null : container(s);
        if (group == null || cursor == null) {
            return;
        }
        if (s.index == -1) {
            removeCursor();
            if (group != FormulaHolder.getInstance().editView) {
                highlighted = group;
                group.setBackgroundResource(R.drawable.formula_selected);
            }
        } else if (cursor.getParent() != group || group.indexOfChild(cursor) != s.index) {
            removeCursor();
            group.addView(cursor, Math.min(s.index, group.getChildCount()));
        }
        // Once laid out, the scroll view brings the cursor (or the selected slot) into sight.
        View shown = s.index == -1 ? group : cursor;
        shown.post(() -> shown.requestRectangleOnScreen(new Rect(0, 0, shown.getWidth(), shown.getHeight())));
    }
}
