/*
 * Builds formula and symbol views and places them at the current selection, either inside a
 * registered formula or in the edit view held by FormulaHolder, using the selection and name-keyed
 * formulas map kept by ViewAssembleManager. createView checks nesting depth, picks a view kind
 * and, for most kinds, inflates a level-specific layout and wires its child slots before inserting
 * and registering the view. addSymbolView makes two passes over the selection: the first derives a
 * nesting level, the second places a FormulaNodeFactory node and updates the selection so later
 * symbols follow it. The instance methods delegate resource lookups to ResourceUtils, combine them
 * in resolve, and hand out single-thread executors.
 */
package app.formula2;

import tex.layout.Glue;
import tex.layout.DisplayUnits;
import tex.layout.LayoutInfo;
import tex.layout.ResourceMetrics;

import E2.ExecutorSupplier;

import app.formula.view.AbsValueBlock;
import app.formula.view.CasesBlock;
import app.formula.view.CompositeFormulaView;
import app.formula.view.FormulaBlock;
import app.formula.view.FormulaView;
import app.formula.view.FunctionView;
import app.formula.view.ScriptBlock;

import N.CursorState;

import N2.ResourceInfo;
import N2.ResourceResolver;
import N2.ResourceSource;
import N2.ResourceUtils;

import app.formula.factory.FormulaNodeFactory;

import common.ViewTypeChecker;

import i6.Supplier;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dalsadex.math.R;

import java.util.HashMap;
import java.util.concurrent.Executors;

/**
 * One class plays several roles. type picks the branch in scale, while the static
 * methods insert views at the current selection.
 */
public final class FormulaViewFactory implements ResourceMetrics, ResourceResolver, ResourceSource, Supplier {
    /**
     * Holds the shared factory that getInstance creates on its first call with type 0; it stays
     * null until then.
     */
    public static FormulaViewFactory instance;
    /**
     * Fixed at construction. It picks the switch branch in scale.
     */
    public final int type;

    /**
     * Accepts any int; scale treats 1 to 4 specially and sends every other value, including the 0
     * used by getInstance, through its default branch.
     */
    public FormulaViewFactory(int i) {
        this.type = i;
    }

    /**
     *  添加数学公式view
     * @param context 上下文对象
     * @param viewType 视图类型
     * @return  创建的FormulaView
     */
    public static FormulaView createView(Context context, int viewType) {

        // 判断深度，超过最大深度，显示提示
        int depth = ViewAssembleManager.getInstance().getDepth();
        // Depth is read before anything is built; at 4 or more the user sees a short toast and
        // null is returned, so callers must handle a null result, and nothing is inserted or
        // registered.
        if (depth > 3) {
            Toast.makeText(context, "Can not add child nodes, has reached the deepest level", Toast.LENGTH_SHORT).show();
            return null;
        }

        // The selection is captured before the view is built but is only dereferenced once a view
        // exists, so a null selection never stops construction.
        SelectedStruct selected = ViewAssembleManager.getInstance().selected;
        //是第几层
        int level = ViewAssembleManager.getInstance().getDepth();
        FormulaView formulaView = null;

        //分数公式
        if (ViewTypeChecker.isType(viewType, 2)) {
            // Each inflating branch follows one pattern: construct the view with the current
            // level, inflate the type1 layout for level 1, type2 for level 2 and type3 for any
            // other level, look up the child slots by id, then pass each slot to configureLayout.
            // The slot fields must be set before configureLayout, since they are handed straight
            // to it.
            formulaView = new CompositeFormulaView(context, level, 1);
            int innerLevel = formulaView.level;
            Log.d("FractionView", "--->添加分数公式, 级别：" + innerLevel);
            LayoutInflater.from(formulaView.getContext()).inflate(
                    innerLevel == 1 ? R.layout.layout_fraction_type1 : innerLevel == 2 ? R.layout.layout_fraction_type2 : R.layout.layout_fraction_type3,
                    formulaView);
            ((CompositeFormulaView) formulaView).upperLayout = formulaView.findViewById(R.id.fraction_upper2);
            ((CompositeFormulaView) formulaView).subLayout = formulaView.findViewById(R.id.fraction_sub2);
            ((CompositeFormulaView) formulaView).mainLayout = formulaView.findViewById(R.id.fraction_main2);
            // Here the upper slot gets (false, true), the lower slot (true, false) and main
            // (false, false); other branches give these pairs to different slots, so the pairing
            // must be kept per layout when editing.
            formulaView.configureLayout(((CompositeFormulaView) formulaView).upperLayout, false, true);
            formulaView.configureLayout(((CompositeFormulaView) formulaView).subLayout, true, false);
            formulaView.configureLayout(((CompositeFormulaView) formulaView).mainLayout, false, false);
        }
        //根号公式
        else if (ViewTypeChecker.isType(viewType, 3)) {
            formulaView = new CompositeFormulaView(context, level, 3);
            int innerLevel = formulaView.level;
            Log.d("SqrtView", "--->添加根号公式, 级别：" + innerLevel);
            LayoutInflater.from(formulaView.getContext()).inflate(
                    innerLevel == 1 ? R.layout.layout_sqrt_type1 : innerLevel == 2 ? R.layout.layout_sqrt_type2 : R.layout.layout_sqrt_type3,
                    formulaView);
            ((CompositeFormulaView) formulaView).upperLayout = formulaView.findViewById(R.id.sqrt_upperLayout);
            ((CompositeFormulaView) formulaView).mainLayout = formulaView.findViewById(R.id.sqrt_mainLayoutType2);
            ((CompositeFormulaView) formulaView).subLayout = formulaView.findViewById(R.id.sqrt_subLayoutType2);
            // Same flag pairs as the fraction branch, but main is configured before sub.
            formulaView.configureLayout(((CompositeFormulaView) formulaView).upperLayout, false, true);
            formulaView.configureLayout(((CompositeFormulaView) formulaView).mainLayout, false, false);
            formulaView.configureLayout(((CompositeFormulaView) formulaView).subLayout, true, false);
        }
        //次方根号公式
        else if (ViewTypeChecker.isType(viewType, 4)) {
            // Only two slots are used, arcContent and content, found by the same ids as the
            // square-root branch.
            formulaView = new ScriptBlock(context, level, 3);
            int innerLevel = formulaView.level;
            Log.d("Sqrt2View", "--->添加根号公式, 级别：" + innerLevel);
            LayoutInflater.from(formulaView.getContext()).inflate(
                    innerLevel == 1 ? R.layout.layout_sqrt_sqrt2_type1 : innerLevel == 2 ? R.layout.layout_sqrt_sqrt2_type2 : R.layout.layout_sqrt_sqrt2_type3,
                    formulaView);
            ((ScriptBlock) formulaView).arcContent = formulaView.findViewById(R.id.sqrt_upperLayout);
            ((ScriptBlock) formulaView).content = formulaView.findViewById(R.id.sqrt_subLayoutType2);
            formulaView.configureLayout(((ScriptBlock) formulaView).arcContent, false, true);
            formulaView.configureLayout(((ScriptBlock) formulaView).content, true, false);
        }
        //求和公式
        else if (ViewTypeChecker.isType(viewType, 9)) {
            formulaView = new CompositeFormulaView(context, level, 5);
            int innerLevel = formulaView.level;
            Log.d("SumView", "--->添加分数公式, 级别：" + innerLevel);
            LayoutInflater.from(formulaView.getContext()).inflate(
                    innerLevel == 1 ? R.layout.layout_sum_type1 : innerLevel == 2 ? R.layout.layout_sum_type2 : R.layout.layout_sum_type3,
                    formulaView);
            ((CompositeFormulaView) formulaView).subLayout = formulaView.findViewById(R.id.sum_lower);
            ((CompositeFormulaView) formulaView).upperLayout = formulaView.findViewById(R.id.sum_upper);
            ((CompositeFormulaView) formulaView).mainLayout = formulaView.findViewById(R.id.sum_main);
            // Unlike the fraction and root branches, the lower slot takes (false, true) and the
            // upper slot (true, false) here.
            formulaView.configureLayout(((CompositeFormulaView) formulaView).subLayout, false, true);
            formulaView.configureLayout(((CompositeFormulaView) formulaView).upperLayout, true, false);
            formulaView.configureLayout(((CompositeFormulaView) formulaView).mainLayout, false, false);
        }
        else if (ViewTypeChecker.isType(viewType, 5)) {
            // Types 5, 6 and 7 build a view without inflating a layout; they differ only in the
            // text and trailing int given to the constructor: null with 0, null with 2, and "x"
            // with 2.
            formulaView = new CompositeFormulaView(context, level, null, 0);
        }
        else if (ViewTypeChecker.isType(viewType, 6)) {
            formulaView = new CompositeFormulaView(context, level, null, 2);
        }
        else if (ViewTypeChecker.isType(viewType, 7)) {
            formulaView = new CompositeFormulaView(context, level, "x", 2);
        }
        //10的幂次方公式
        else if (ViewTypeChecker.isType(viewType, 8)) {
            // Same two-slot wiring as the type-4 branch, with the power layout ids.
            formulaView = new ScriptBlock(context, level, 2);
            int innerLevel = formulaView.level;
            Log.d("Power10View", "--->添加10的幂次方公式, 级别：" + innerLevel);
            LayoutInflater.from(formulaView.getContext()).inflate(
                    innerLevel == 1 ? R.layout.layout_power_type1
                            : (innerLevel == 2 ? R.layout.layout_power_type2 : R.layout.layout_power_type3),
                    formulaView);
            ((ScriptBlock) formulaView).arcContent = formulaView.findViewById(R.id.power_upper);
            ((ScriptBlock) formulaView).content = formulaView.findViewById(R.id.power_subLayout);
            formulaView.configureLayout(((ScriptBlock) formulaView).arcContent, false, true);
            formulaView.configureLayout(((ScriptBlock) formulaView).content, true, false);
        }
        //科学三角函数sin
        else if (ViewTypeChecker.isType(viewType, 10)) {
            // The three trigonometric kinds pass 0 as the last FunctionView argument, while the
            // degree, minute and second marks below pass 1.
            formulaView = new FunctionView(context, level, "sin", 0);
        }
        //科学三角函数cos
        else if (ViewTypeChecker.isType(viewType, 11)) {
            formulaView = new FunctionView(context, level, "cos", 0);
        }
        //科学三角函数tan
        else if (ViewTypeChecker.isType(viewType, 12)) {
            formulaView = new FunctionView(context, level, "tan", 0);
        }
        //圆面积公式
        else if (ViewTypeChecker.isType(viewType, 13)) {
            formulaView = new CompositeFormulaView(context, level, "πr", 2);
        }
        //方程式公式
        else if (ViewTypeChecker.isType(viewType, 14)) {
            formulaView = new CompositeFormulaView(context, level, 0);
            int innerLevel = formulaView.level;
            Log.d("EquationView", "--->添加方程式公式, 级别：" + innerLevel);
            LayoutInflater.from(formulaView.getContext()).inflate(
                    innerLevel == 1 ? R.layout.layout_equation_type1 : innerLevel == 2 ? R.layout.layout_equation_type2 : R.layout.layout_equation_type3,
                    formulaView);
            ((CompositeFormulaView) formulaView).upperLayout = formulaView.findViewById(R.id.eq_upper);
            ((CompositeFormulaView) formulaView).mainLayout = formulaView.findViewById(R.id.eq_main);
            ((CompositeFormulaView) formulaView).subLayout = formulaView.findViewById(R.id.eq_sub);
            // In this layout the main slot, not the lower one, receives (true, false).
            formulaView.configureLayout(((CompositeFormulaView) formulaView).upperLayout, false, true);
            formulaView.configureLayout(((CompositeFormulaView) formulaView).mainLayout, true, false);
            formulaView.configureLayout(((CompositeFormulaView) formulaView).subLayout, false, false);
        }
        //三项方程式公式
        else if (ViewTypeChecker.isType(viewType, 15)) {
            formulaView = new CasesBlock(context, level);
            int innerLevel = formulaView.level;
            Log.d("Equation3View", "--->添加三项方程式公式, 级别：" + innerLevel);
            LayoutInflater.from(formulaView.getContext()).inflate(
                    innerLevel == 1 ? R.layout.layout_equation3_type1 : innerLevel == 2 ? R.layout.layout_equation3_type2 : R.layout.layout_equation3_type3,
                    formulaView);
            ((CasesBlock) formulaView).row4 = formulaView.findViewById(R.id.eq_upper);
            ((CasesBlock) formulaView).row1 = formulaView.findViewById(R.id.eq_main);
            ((CasesBlock) formulaView).row2 = formulaView.findViewById(R.id.eq_sub);
            ((CasesBlock) formulaView).row3 = formulaView.findViewById(R.id.eq_sub2);
            // The rows map to ids as row4 = eq_upper, row1 = eq_main, row2 = eq_sub, row3 =
            // eq_sub2; only row4 gets (false, true) and only row1 gets (true, false).
            formulaView.configureLayout(((CasesBlock) formulaView).row4, false, true);
            formulaView.configureLayout(((CasesBlock) formulaView).row1, true, false);
            formulaView.configureLayout(((CasesBlock) formulaView).row2, false, false);
            formulaView.configureLayout(((CasesBlock) formulaView).row3, false, false);
        }
        //绝对值公式
        else if (ViewTypeChecker.isType(viewType, 16)) {
            formulaView = new AbsValueBlock(context, level);
            int innerLevel = formulaView.level;
            Log.d("AbsoluteValueView", "--->添加矩阵组公式, 级别：" + innerLevel);
            LayoutInflater.from(formulaView.getContext()).inflate(
                    innerLevel == 1 ? R.layout.layout_abs_value_type1 : innerLevel == 2 ? R.layout.layout_abs_value_type2 : R.layout.layout_abs_value_type3,
                    formulaView);
            ((AbsValueBlock) formulaView).rightBody = formulaView.findViewById(R.id.abs_upper);
            ((AbsValueBlock) formulaView).body = formulaView.findViewById(R.id.abs_lower);
            // rightBody takes the abs_upper slot and body the abs_lower slot, wired with the same
            // flag order as the power branch.
            formulaView.configureLayout(((AbsValueBlock) formulaView).rightBody, false, true);
            formulaView.configureLayout(((AbsValueBlock) formulaView).body, true, false);
        }
        else if (ViewTypeChecker.isType(viewType, 17)) {
            // Types 17 to 19 use the constructor that takes the level first followed by two
            // strings, again without inflating a layout.
            formulaView = new CompositeFormulaView(level, context, null, null);
        }
        else if (ViewTypeChecker.isType(viewType, 18)) {
            formulaView = new CompositeFormulaView(level, context, "x", "1");
        }
        else if (ViewTypeChecker.isType(viewType, 19)) {
            formulaView = new CompositeFormulaView(level, context, "x", "2");
        }
        //角度的公式
        else if (ViewTypeChecker.isType(viewType, 20)) {
            formulaView = new ScriptBlock(context, level, 0);
            int innerLevel = formulaView.level;
            Log.d("AngleView", "--->添加三角公式, 级别：" + innerLevel);
            LayoutInflater.from(formulaView.getContext()).inflate(
                    innerLevel == 1 ? R.layout.layout_angle_type1 : innerLevel == 2 ? R.layout.layout_angle_type2 : R.layout.layout_angle_type3,
                    formulaView);
            ((ScriptBlock) formulaView).content = formulaView.findViewById(R.id.ang_arc);
            ((ScriptBlock) formulaView).arcContent = formulaView.findViewById(R.id.ang_lower);
            // Unlike the other ScriptBlock branches, content is wired first and receives (false,
            // true), while arcContent receives (true, false).
            formulaView.configureLayout(((ScriptBlock) formulaView).content, false, true);
            formulaView.configureLayout(((ScriptBlock) formulaView).arcContent, true, false);
        }
        //度数
        else if (ViewTypeChecker.isType(viewType, 21)) {
            formulaView = new FunctionView(context, level, "°", 1);
        }
        //分
        else if (ViewTypeChecker.isType(viewType, 22)) {
            formulaView = new FunctionView(context, level, "'", 1);
        }
        //秒
        else if (ViewTypeChecker.isType(viewType, 23)) {
            formulaView = new FunctionView(context, level, "''", 1);
        }
        //弧
        else if (ViewTypeChecker.isType(viewType, 24)) {
            formulaView = new ScriptBlock(context, level, 1);
            int innerLevel = formulaView.level;
            Log.d("ArcView", "--->添加分数公式, 级别：" + innerLevel);
            // Only two layouts exist here: level 1 gets layout_arc_type1 and any other level gets
            // layout_arc_type2.
            LayoutInflater.from(formulaView.getContext()).inflate(
                    innerLevel == 1 ? R.layout.layout_arc_type1 : R.layout.layout_arc_type2,
                    formulaView);
            ((ScriptBlock) formulaView).arcContent = formulaView.findViewById(R.id.arc_sub_arc);
            ((ScriptBlock) formulaView).content = formulaView.findViewById(R.id.arc_sub);
            formulaView.configureLayout(((ScriptBlock) formulaView).arcContent, false, true);
            formulaView.configureLayout(((ScriptBlock) formulaView).content, true, false);
        }

        ViewAssembleManager manager = ViewAssembleManager.getInstance();
        String message;
        // If viewType matched no branch, formulaView is still null here, so the method logs and
        // returns null without touching the selection.
        if (formulaView == null) {
            message = "subViewGroup 为 null";
        } else {
            // Placement follows the selection: a named formula with a cursor inserts at that
            // index, a named formula without a cursor appends when not nested or goes right after
            // the selected formula when nested, and an unnamed selection with a cursor inserts
            // into the root edit view.
            if (selected != null) {
                //选中结构
                String formulaViewName = selected.formulaName;
                String clickViewName = selected.clickViewName;
                int cursorIndex = selected.index;
                boolean nested = selected.nested;
                HashMap<String, FormulaView> formulas = manager.formulas;
                if ((formulaViewName != null && !formulaViewName.isEmpty()) &&
                        (clickViewName != null && !clickViewName.isEmpty())) {
                    if (formulas.containsKey(formulaViewName)) {
                        FormulaView selectedView = formulas.get(formulaViewName);
                        // Any index other than -1 goes to insertFormula as given; -1 reaches
                        // insertFormula only through the non-nested branch below.
                        if (cursorIndex != -1) {
                            selectedView.insertFormula(clickViewName, cursorIndex, formulaView);
                        } else if (!nested) {
                            selectedView.insertFormula(clickViewName, -1, formulaView);
                        } else {
                            //插入到选中公式的后面
                            String parentFormulaViewName = selectedView.getParentFormulaViewName();
                            String parentClickViewName = selectedView.getParentClickViewName();
                            // A formula with no parent sits directly in the edit view, so its
                            // position is found by scanning the edit view's children; if it is
                            // child 2, the new view is added at 3. If the edit view is null or the
                            // formula is not among its children, nothing is added.
                            if (parentFormulaViewName == null) {
                                if (FormulaHolder.getInstance().editView != null) {
                                    for (int i = 0; i < ((FormulaView) FormulaHolder.getInstance().editView).getChildCount(); i++) {
                                        if (((FormulaView) FormulaHolder.getInstance().editView).getChildAt(i).equals(selectedView)) {
                                            ((FormulaView) FormulaHolder.getInstance().editView).addView(formulaView, i + 1);
                                            break;
                                        }
                                    }
                                }
                            } else {
                                // For a nested formula the new view goes into the parent's slot
                                // one past the selected formula's index; if indexOf returns 4,
                                // insertFormula receives 5.
                                FormulaView parentView = formulas.get(parentFormulaViewName);
                                if (parentView != null) {
                                    parentView.insertFormula(parentClickViewName,
                                            parentView.indexOf(parentClickViewName, selectedView.getName()) + 1, formulaView);
                                } else {
                                    Log.e("ViewAssembleManager", "有选中数据，在整体布局中没有，请查找代码问题");
                                }
                            }
                        }
                    } else {
                        Log.e("ViewAssembleManager", "没有找到对应公式：" + formulaViewName);
                    }
                } else if (cursorIndex != -1) {
                    //添加到根节点
                    ViewGroup rootView = (FormulaView) FormulaHolder.getInstance().editView;
                    // A null root view skips the insert, but editing is still switched on.
                    if (rootView != null) {
                        rootView.addView(formulaView, cursorIndex);
                    }
                    ViewAssembleManager.setEditable(true);
                } else {
                    Log.e("ViewAssembleManager", "在没有选中元素的情况下，必然会有光标，请检查代码");
                }
                // This runs on every path once selected is non-null, including the branches that
                // only log. The view is keyed by getName(), so that key must be unique per
                // view.
                formulas.put(formulaView.getName(), formulaView);
                // notifyChanged runs after registration, so the map already holds the new view
                // when it is called.
                manager.notifyChanged();
                return formulaView;
            }
            // The view was built but never attached or registered, and it is still returned.
            message = "selected struct为null，请检查代码";
        }
        Log.e("ViewAssembleManager", message);
        return formulaView;
    }

    /**
     * 添加符号view
     *
     * @param context    上下文对象
     * @param symbolName 符号名称
     */
    public static void addSymbolView(Context context, String symbolName) {
        // Every path below assigns level before createNode is called, with 1 as the fallback.
        int level;
        ViewAssembleManager manager = ViewAssembleManager.getInstance();

        SelectedStruct selectedStruct = manager.selected;
        if (selectedStruct == null) {
            // With no selection the level falls back to 1; the placement pass below then also
            // finds no selection, so the symbol is created but only a log entry results.
            Log.e("ViewAssembleManager", "selected struct为null，为了保证程序不崩溃，则添加到根节点");
            level = 1;
        } else {
            //选中结构
            String formulaViewName = selectedStruct.formulaName;
            String clickViewName = selectedStruct.clickViewName;
            int cursorIndex = selectedStruct.index;
            level = 1;
            // The level is raised above 1 only when both names are non-empty and the named formula
            // is registered; an empty or unknown selection keeps level 1.
            if ((formulaViewName != null && !formulaViewName.isEmpty()) &&
                    (clickViewName != null && !clickViewName.isEmpty())) {
                HashMap<String, FormulaView> formulas = manager.formulas;
                if (formulas.containsKey(manager.selected.formulaName)) {
                    FormulaView formulaView = formulas.get(manager.selected.formulaName);
                    boolean sameLevel = false;
                    // Without a cursor, an empty formula counts as the same level even if
                    // isSameLevel says otherwise, so a symbol added to an empty formula sits at
                    // that formula's level. For example, a selected formula at level 2 yields 2
                    // for the same level and 3 for a child.
                    if (cursorIndex == -1) {
                        //可能当前选中元素是空的，在空的情况下添加元素，则该元素应该在本层插入
                        if (formulaView.isEmpty() || formulaView.isSameLevel(clickViewName)) {
                            //同级元素点击输入
                            sameLevel = true;
                        }
                    } else {
                        sameLevel = formulaView.isSameLevel(clickViewName);
                    }
                    if (sameLevel) {
                        //同级插入
                        level = formulaView.getLevel();
                    } else {
                        //子级插入
                        level = formulaView.getLevel() + 1;
                    }
                } else {
                    Log.e("ViewAssembleManager", "没找到对应的公式：" + formulaViewName + "， 为保证程序不崩溃，添加到根节点");

                }
            }
        }
        // Creation happens between the two passes; a null result from FormulaNodeFactory ends in a
        // log entry only.
        FormulaBlock symbolView = FormulaNodeFactory.createNode(context, symbolName, level);
        manager = ViewAssembleManager.getInstance();
        String message;
        if (symbolView == null) {
            message = "symbolView 为 null";
        } else {
            // The second pass reads manager.selected again and updates its fields as the symbol is
            // placed, so repeated calls keep adding forward from the new position.
            SelectedStruct current = manager.selected;
            if (current != null) {
                String formulaViewName = current.formulaName;
                String clickViewName = current.clickViewName;
                int cursorIndex = current.index;
                boolean nested = current.nested;
                if ((formulaViewName != null && !formulaViewName.isEmpty()) &&
                        (clickViewName != null && !clickViewName.isEmpty())) {
                    HashMap<String, FormulaView> formulas = manager.formulas;
                    if (!formulas.containsKey(formulaViewName)) {
                        Log.e("ViewAssembleManager", "没有找到对应公式：" + formulaViewName);
                    } else {
                        FormulaView selectedView = formulas.get(formulaViewName);
                        if (cursorIndex == -1) {
                            if (nested) {
                                //插入到选中公式的后面
                                String parentFormulaViewName = selectedView.getParentFormulaViewName();
                                String parentClickViewName = selectedView.getParentClickViewName();
                                if (parentFormulaViewName == null) {
                                    if (FormulaHolder.getInstance().editView != null) {
                                        for (int i = 0; i < ((FormulaView) FormulaHolder.getInstance().editView).getChildCount(); i++) {
                                            if (((FormulaView) FormulaHolder.getInstance().editView).getChildAt(i).equals(selectedView)) {
                                                ((FormulaView) FormulaHolder.getInstance().editView).addView(symbolView, i + 1);
                                                // The symbol goes right after the selected formula
                                                // and the selection index becomes i + 2 with a null
                                                // formula name; a formula at child 2 gives the
                                                // symbol index 3 and a selection index of 4.
                                                i += 2;
                                                manager.updateSelected(parentFormulaViewName, parentClickViewName, i, selectedView.getLevel());
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    FormulaView parentView = formulas.get(parentFormulaViewName);
                                    if (parentView != null) {
                                        // The selection moves into the parent's slot at the
                                        // parent's level: if indexOf returns 4, the symbol is
                                        // added at 5 and the selection index set to 6.
                                        int index = parentView.indexOf(parentClickViewName, selectedView.getName());
                                        parentView.addNode(parentClickViewName, index + 1, symbolView);
                                        manager.updateSelected(parentFormulaViewName, parentClickViewName, index + 2, parentView.getLevel());
                                    } else {
                                        Log.e("ViewAssembleManager", "有选中数据，在整体布局中没有，请查找代码问题");
                                    }
                                }
                            } else {
                                // Appending with -1 keeps the selection on the same formula and
                                // slot with index -1, and its level is recomputed from isSameLevel
                                // alone, without the emptiness check of the first pass.
                                selectedView.addNode(clickViewName, -1, symbolView);
                                manager.updateSelected(formulaViewName, clickViewName, -1,
                                        selectedView.isSameLevel(clickViewName) ? selectedView.getLevel() : selectedView.getLevel() + 1);
                            }
                        } else {
                            // With a cursor the index advances by one after each insert, so
                            // several symbols added at cursor 3 land at 3, 4 and 5 in order.
                            selectedView.addNode(clickViewName, cursorIndex, symbolView);
                            manager.selected.index = cursorIndex + 1;
                        }
                    }
                } else if (cursorIndex == -1) {
                    // Without a named formula the root edit view is the target, and it needs a
                    // cursor position; with -1 nothing is inserted, but notifyChanged still runs.
                    Log.e("ViewAssembleManager", "在没有选中元素的情况下，必然会有光标，请检查代码");
                } else {
                    //添加到根节点
                    ViewGroup rootView = (FormulaView) FormulaHolder.getInstance().editView;
                    // As in createView, a null root skips the insert, yet editing is still enabled
                    // and the index still advances.
                    if (rootView != null) {
                        rootView.addView(symbolView, cursorIndex);
                    }
                    ViewAssembleManager.setEditable(true);
                    manager.selected.index = cursorIndex + 1;
                }
                // This runs on every path that has a selection, including the log-only ones;
                // unlike createView, the symbol is not put into formulas.
                manager.notifyChanged();
                return;
            }
            message = "select struct为null，请检查代码，查明原因";
        }
        Log.e("ViewAssembleManager", message);
    }

    /**
     * Creates the shared factory under the class lock on the first call, with type 0, so scale on
     * it takes the default branch; later calls return that same object.
     */
    public static FormulaViewFactory getInstance() {
        synchronized (FormulaViewFactory.class) {
            if (instance == null) {
                instance = new FormulaViewFactory(0);
            }
        }

        return instance;
    }

    @Override
    public int lookup(String str, boolean z, Context context) {
        return ResourceUtils.lookupResource(str, z, context);
    }

    @Override
    public float scale(LayoutInfo layoutInfo) {
        // The branches divide a scaled value by the layout width: type 3 gives the plain
        // reciprocal, so width 4 returns 0.25, while types 1 and 2 and the default multiply
        // DisplayUnits.pixelScale by their constant first. Under float rules, a zero width yields
        // infinity or NaN rather than an exception.
        switch (this.type) {
            case 1:
                return DisplayUnits.pixelScale * 65536.0f / layoutInfo.getWidth();
            case 2:
                return DisplayUnits.pixelScale * 12.792419f / layoutInfo.getWidth();
            case 3:
                return 1.0f / layoutInfo.getWidth();
            case 4:
                Glue parent = (Glue) layoutInfo.parent;
                parent.getClass();
                throw null;
            default:
                return DisplayUnits.pixelScale * 72.0f / layoutInfo.getWidth();
        }
    }

    @Override
    public int typeOf(Context context, String str) {
        return ResourceUtils.resourceTypeOf(context, str);
    }

    @Override
    public ResourceInfo resolve(Context context, String str, ResourceResolver resourceResolver) {
        // The type sets the lookup flag: type 0 calls lookup with true and any other type with
        // false. The result then compares the two numbers: both 0 gives 0, otherwise -1 when type
        // >= value and 1 when type < value. For example, type 3 with value 5 gives 1, type 5 with
        // value 5 gives -1, and type 0 with value 2 gives 1.
        int value;
        ResourceInfo resourceInfo = new ResourceInfo();
        int typeOf = resourceResolver.typeOf(context, str);
        resourceInfo.type = typeOf;
        if (typeOf != 0) {
            value = resourceResolver.lookup(str, false, context);
        } else {
            value = resourceResolver.lookup(str, true, context);
        }
        resourceInfo.value = value;
        int type = resourceInfo.type;
        if (type == 0 && value == 0) {
            resourceInfo.result = 0;
            return resourceInfo;
        }
        resourceInfo.result = type >= value ? -1 : 1;
        return resourceInfo;
    }

    @Override
    public Object get() {
        // Each call builds a new single-thread executor and wraps it with the constant 2, so
        // callers get a distinct executor every time rather than a shared one.
        return new ExecutorSupplier(Executors.newSingleThreadExecutor(), 2);
    }

    public int getCode(Object obj) {
        // The argument must be a CursorState; any other type fails with ClassCastException, and
        // null fails with NullPointerException.
        return ((CursorState) obj).code;
    }

    public boolean isEnabled(Object obj) {
        // The same cast rule as getCode applies here.
        return ((CursorState) obj).enabled;
    }
}
