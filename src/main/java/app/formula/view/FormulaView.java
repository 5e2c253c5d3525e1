package app.formula.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.formula.factory.FormulaNodeFactory;
import app.formula2.LabelFlag;
import app.formula2.SelectedStruct;
import app.formula2.ViewAssembleManager;
import app.settings.LatexLoader;

import com.dalsadex.math.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One formula of the editor. Its layout is inflated into it; each slot of the layout is a
 * LinearLayout kept in childViews under its resource entry name. A slot's first child is a dashed
 * placeholder that shows while the slot holds nothing else. A tap on a slot selects that slot, a
 * tap on the base view (the layout's outer box) selects the whole formula. The root editor
 * (EditView) is a FormulaView whose one slot is itself.
 */
public class FormulaView extends LinearLayout {
    public int level;
    /**
     * The formula's unique name: simple class name, "&" and a number. The cursor is "LineView".
     */
    public String TAG;
    public int viewMode;
    public boolean readOnly;
    public HashMap mRootNodeMap;
    public View.OnTouchListener mDefaultOnTouchListener;
    public final HashMap<String, ViewGroup> childViews = new HashMap<>();
    /**
     * The slots other than the base view, in the order they were configured.
     */
    public final ArrayList<String> slotOrder = new ArrayList<>();
    public View baseView;
    /**
     * The slot whose content keeps this formula's level; the other slots hold level + 1. It is
     * also the slot selected when the formula is added.
     */
    public String sameLevelView;
    public String parentFormulaViewName;
    public String parentClickViewName;

    public FormulaView(Context context, int level) {
        super(context);
        this.level = level;
        TAG = getClass().getSimpleName() + "&" + FormulaNodeFactory.nextId();
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public FormulaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.level = 1;
    }

    public String getName() {
        return TAG;
    }

    public int getLevel() {
        return level;
    }

    public String getParentFormulaViewName() {
        return parentFormulaViewName;
    }

    public String getParentClickViewName() {
        return parentClickViewName;
    }

    public boolean isEditable() {
        return !readOnly;
    }

    public boolean handlesInput(String str) {
        return false;
    }

    public void onInput(String str) {
    }

    /**
     * Registers a slot. The base view selects the whole formula when tapped (the root takes
     * mDefaultOnTouchListener instead); any other slot gets its placeholder and selects itself.
     */
    public void configureLayout(ViewGroup slot, boolean sameLevel, boolean isBase) {
        String name = getResources().getResourceEntryName(slot.getId());
        childViews.put(name, slot);
        if (isBase) {
            baseView = slot;
            if (mDefaultOnTouchListener != null) {
                slot.setOnTouchListener(mDefaultOnTouchListener);
            } else {
                slot.setOnClickListener(v -> ViewAssembleManager.getInstance().updateSelected(TAG, name, -1, level));
            }
            return;
        }
        slotOrder.add(name);
        if (sameLevel) {
            sameLevelView = name;
        }
        View placeholder = new View(getContext());
        placeholder.setBackgroundResource(R.drawable.formula_placeholder);
        float size = FormulaBlock.textSize(sameLevel ? level : level + 1) * getResources().getDisplayMetrics().scaledDensity;
        slot.addView(placeholder, new LinearLayout.LayoutParams((int) (size * 0.7f), (int) (size * 1.2f)));
        slot.setOnClickListener(v -> ViewAssembleManager.getInstance().updateSelected(TAG, name, -1, level));
    }

    /**
     * True when the slot's content keeps this formula's level.
     */
    public boolean isSameLevel(String slot) {
        return slot.equals(sameLevelView);
    }

    /**
     * True while no slot holds anything but its placeholder.
     */
    public boolean isEmpty() {
        for (String name : slotOrder) {
            if (contentCount(childViews.get(name)) > 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * The index in the slot of the formula or symbol with this name, or -1.
     */
    public int indexOf(String slot, String childName) {
        ViewGroup group = childViews.get(slot);
        for (int i = 0; group != null && i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof FormulaView && childName.equals(((FormulaView) child).getName())
                    || child instanceof FormulaBlock && childName.equals(((FormulaBlock) child).name)) {
                return i;
            }
        }
        return -1;
    }

    public void insertFormula(String slot, int index, FormulaView formulaView) {
        formulaView.parentFormulaViewName = TAG;
        formulaView.parentClickViewName = slot;
        place(slot, index, formulaView);
    }

    public void addNode(String slot, int index, View node) {
        if (node instanceof FormulaBlock) {
            ((FormulaBlock) node).formulaName = TAG;
            ((FormulaBlock) node).slotName = slot;
        }
        place(slot, index, node);
    }

    /**
     * Index -1 appends.
     */
    public void place(String slot, int index, View view) {
        ViewGroup group = childViews.get(slot);
        if (group == null) {
            Log.e("FormulaView", "没有找到对应的控件：" + slot);
            return;
        }
        group.addView(view, index == -1 ? group.getChildCount() : index);
        group.getChildAt(0).setVisibility(View.GONE);
    }

    /**
     * Removes the slot's child at index. A cursor after it in the same slot moves back with it;
     * a removed formula that was selected leaves the cursor in its place.
     * Index 0 is the placeholder: with nothing left of the cursor the whole formula is selected,
     * so that the next delete removes it.
     */
    public void removeAt(int index, String slot) {
        ViewGroup group = childViews.get(slot);
        if (index == 0 && baseView != null) {
            baseView.performClick();
        }
        if (group == null || index < 1 || index >= group.getChildCount()) {
            return;
        }
        View removed = group.getChildAt(index);
        group.removeViewAt(index);
        SelectedStruct selected = ViewAssembleManager.getInstance().selected;
        if (selected != null && removed instanceof FormulaView && ((FormulaView) removed).getName().equals(selected.formulaName)) {
            ViewAssembleManager.getInstance().updateSelected(TAG, slot, index, level);
        } else if (selected != null && TAG.equals(selected.formulaName) && slot.equals(selected.clickViewName) && selected.index > index) {
            selected.index--;
        }
        if (contentCount(group) == 0) {
            group.getChildAt(0).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Formulas that write LaTeX override this; a plain FormulaView cannot be exported.
     */
    public void writeLatex(LabelFlag labelFlag) {
        labelFlag.flag = false;
    }

    /**
     * Writes a slot's symbols and formulas. flag ends false when the slot is empty or a formula
     * in it fails.
     */
    public void appendSegment(ViewGroup slot, LabelFlag labelFlag) {
        labelFlag.flag = true;
        if (contentCount(slot) == 0) {
            labelFlag.flag = false;
            return;
        }
        for (int i = 0; i < slot.getChildCount(); i++) {
            View child = slot.getChildAt(i);
            if (child instanceof FormulaBlock) {
                ((FormulaBlock) child).collectLatex(labelFlag);
            } else if (child instanceof FormulaView && !"LineView".equals(((FormulaView) child).getName())) {
                ((FormulaView) child).writeLatex(labelFlag);
                if (!labelFlag.flag) {
                    return;
                }
            }
        }
    }

    /**
     * Reads the bracket groups of latex ("[n]{a}" or "{a}{b}") into the slots in their order.
     */
    public void parseLatex(String latex) {
        int slot = 0;
        for (int i = 0; i < latex.length() && slot < slotOrder.size(); ) {
            int end = LatexLoader.groupEnd(latex, i);
            if (end > i + 1) {
                parseInto(childViews.get(slotOrder.get(slot++)), latex.substring(i + 1, end - 1));
            }
            i = Math.max(end, i + 1);
        }
    }

    public void parseInto(ViewGroup slot, String latex) {
        LatexLoader.insertLatex(getContext(), this, slot, latex);
    }

    /**
     * Children of a slot other than the placeholder and the cursor.
     */
    public static int contentCount(ViewGroup slot) {
        int count = 0;
        for (int i = 0; i < slot.getChildCount(); i++) {
            View child = slot.getChildAt(i);
            if (child instanceof FormulaBlock || child instanceof FormulaView && !(child instanceof EditLineView)) {
                count++;
            }
        }
        return count;
    }
}
