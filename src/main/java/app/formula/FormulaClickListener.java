/*
 * Routes click events for several unrelated owners, picking the behaviour from the kind code given
 * at construction and casting the stored object to the type that code expects. Kind 0 drives the
 * formula keyboard. It switches tab panels, inserts symbols, applies input modes, and deletes or
 * moves within the formula tree held by the ViewAssembleManager singleton. On confirm it exports
 * the assembled LaTeX into a rich-text result view and a camera callback. Kind 1 places the cursor
 * on one side of a formula block, and kinds 2 to 6 and the default pass the click on to a sheet
 * dialog, an alert panel, an action mode, a toolbar item or a plain dialog. Kind and object must
 * agree, because a mismatch only shows up as a ClassCastException when the click arrives.
 */
package app.formula;

import app.alert.AlertPanel;
import app.camera2.CameraCallback;
import app.formula.view.FormulaBlock;
import app.formula.view.FormulaView;
import app.formula2.FormulaHolder;
import app.formula2.FormulaViewFactory;
import app.formula2.LabelFlag;
import app.formula2.SelectedStruct;
import app.formula2.ViewAssembleManager;
import app.menu.ExpandableMenuItem;
import app.mode.ActionModeHandle;
import app.richtext.ColorStateHolder;
import app.richtext.RichText;
import app.richtext.RichTextLoader;
import app.richtext.RichTextRegistry;
import app.richtext.RichTextRenderer;
import app.sheet.SheetDialog;
import app.toolbar.ExpandedViewPresenter;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import app.toolbar.Toolbar;

import com.google.android.material.datepicker.k;
import com.dalsadex.math.R;

import java.util.HashMap;

/**
 * @Description: 公式点击事件
 */
public final class FormulaClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 6 have their own handling, and any other value falls to
     * the default, which treats obj as a Dialog.
     */
    public final int kind;
    /**
     * Target of the click, stored without checks; its runtime type must be the one the kind's
     * branch casts to.
     */
    public final Object obj;

    /**
     * Arguments come object first and kind second, the reverse of the field order.
     */
    public FormulaClickListener(Object obj, int kind) {
        this.kind = kind;
        this.obj = obj;
    }

    /**
     * Each branch reads only this listener's kind and obj plus shared singletons, so one instance
     * can serve many views of the same owner.
     */
    @Override
    public void onClick(View v) {
        // Every case ends in break or return, so exactly one owner type is handled per click.
        switch (kind) {
            case 0:
                // Later lines in this case cast this.obj again instead of using this local; both
                // refer to the same fragment.
                KeyboardFragment keyboardFragment = (KeyboardFragment) this.obj;
                // The id is matched against named ids and raw integer ids; a view whose id matches
                // none of them falls through and nothing happens.
                int id = v.getId();
                // The fragment is dismissed after this block in every outcome: export, failure or
                // the close label.
                if (id == R.id.btnConfirm) {
                    // When the confirm button reads exactly "Close", export is skipped and the
                    // fragment is only dismissed, with no callback.
                    if (!keyboardFragment.confirmButton.getText().toString().equals("Close")) {
                        // 导出公式：依次收集主布局中各公式的 latex
                        ViewAssembleManager.getInstance();
                        // The label text collects LaTeX in layout order, and flag marks success.
                        // On failure the text is replaced by an error message.
                        LabelFlag label = new LabelFlag();
                        label.flag = false;
                        label.label = "";
                        // If the edit view is null, the loop is skipped, the label stays empty,
                        // and the export ends with the empty-input error.
                        ViewGroup root = (FormulaView) FormulaHolder.getInstance().editView;
                        // error records a stop on unknown content or empty input, and aborted
                        // records a stop requested by a child formula; either one blocks success.
                        String error = null;
                        boolean aborted = false;
                        if (root != null) {
                            // Children are visited from index 0 upward, so the exported LaTeX
                            // follows their on-screen order.
                            for (int i = 0; i < root.getChildCount(); i++) {
                                View child = root.getChildAt(i);
                                // FormulaBlock children add to the label without any flag check.
                                // FormulaView children named "LineView" (the cursor) are skipped
                                // entirely.
                                if (child instanceof FormulaBlock) {
                                    ((FormulaBlock) child).collectLatex(label);
                                } else if (child instanceof FormulaView) {
                                    FormulaView formula = (FormulaView) child;
                                    if (!formula.getName().equals("LineView")) {
                                        formula.writeLatex(label);
                                        // The flag is read as it stands right after this child's
                                        // writeLatex. False stops collection, and the export
                                        // then fails, because flag is only set true later when the
                                        // loop was not aborted.
                                        if (!label.flag) {
                                            aborted = true;
                                            break;
                                        }
                                    }
                                } else {
                                    // The loop stops at the first child that is neither a block
                                    // nor a formula, and nothing after it is collected.
                                    error = "Contains unrecognized content";
                                    break;
                                }
                            }
                        }
                        // Success needs three things: no error, no abort, and a non-empty result;
                        // a result of only whitespace would still count as non-empty.
                        if (error == null && !aborted) {
                            if (!label.label.isEmpty()) {
                                Log.d("ViewAssembleManager", "latex公式为:" + label.label);
                                // This is the only place flag is set true, so any earlier flag
                                // value set by children does not decide success by itself.
                                label.flag = true;
                            } else {
                                error = "The input box is empty";
                            }
                        }
                        // An error replaces whatever partial LaTeX was collected, so a failed
                        // export never passes half a formula on.
                        if (error != null) {
                            label.label = error;
                            label.flag = false;
                        }

                        // On failure the toast shows a fixed message and the error text is not
                        // displayed.
                        if (label.flag) {
                            Log.d("KeyboardFragment", "导出公式为：" + label.label);
                            // Display delimiters wrap the formula: collected "x^2" becomes
                            // "$$x^2$$".
                            String newHtmlStr = "$$" + label.label + "$$";

                            // Without a result view nothing is rendered, and the callback gets
                            // "cancel" even though the export itself succeeded.
                            View resultView = keyboardFragment.resultView;
                            if (resultView != null) {
                                // The tag keeps the delimited source string, not the converted
                                // HTML, so the raw formula can be read back from the view.
                                resultView.setTag(newHtmlStr);
                                Context context = ((KeyboardFragment) this.obj).getContext();
                                String html;
                                // The conversion runs while holding the RichTextLoader class lock,
                                // which serialises it with any other code that locks the same
                                // class.
                                synchronized (RichTextLoader.class) {
                                    html = RichTextLoader.toHtml(context, newHtmlStr);
                                }

                                // 绑定富文本到结果视图
                                RichText richText = new RichText();
                                // Image size and auto-fix are copied into the renderer created
                                // below, so they must be set before that constructor call.
                                richText.imageSize = 100;
                                richText.autoFix = true;
                                richText.source = html;
                                richText.context = ((KeyboardFragment) this.obj).getContext();
                                TextView textView = ((KeyboardFragment) this.obj).resultView;
                                richText.textView = textView;
                                // With no tag set, the context's class name is used, so bindings
                                // made from the same context class share one inner map.
                                if (TextUtils.isEmpty(richText.tag)) {
                                    richText.tag = richText.context.getClass().getName();
                                }
                                String tag = richText.tag;
                                // The registry maps a tag to an inner map, which in turn maps a
                                // RichText key to the bound RichText.
                                HashMap registry = RichTextRegistry.bindings;
                                HashMap map = (HashMap) registry.get(tag);
                                // An existing but empty inner map is also replaced by a fresh one
                                // and stored under the tag.
                                if (map == null || map.size() == 0) {
                                    map = new HashMap<>();
                                    registry.put(tag, map);
                                }
                                // Binding the same key twice first releases the old binding. Its
                                // renderer is recycled and its view and context cleared, so the
                                // old object no longer holds the text view.
                                if (map.containsKey(richText.getKey())) {
                                    Log.d("RichTextManager",
                                            "bind--->该" + richText.getKey()
                                            + "对应的RichText已存在集合，先释放资源并移除，再绑定新的");
                                    RichText oldRichText = (RichText) map.get(richText.getKey());
                                    if (oldRichText != null) {
                                        RichTextRenderer oldRenderer = oldRichText.imageGetter;
                                        if (oldRenderer != null) {
                                            oldRenderer.recycle();
                                            oldRichText.imageGetter = null;
                                        }
                                        oldRichText.textView = null;
                                        oldRichText.context = null;
                                    }
                                    map.remove(richText.getKey());
                                }
                                // The new binding is stored before its renderer is built, so it
                                // stays registered even if building the renderer fails.
                                map.put(richText.getKey(), richText);
                                // Any renderer already on this RichText is recycled before a new
                                // one replaces it.
                                RichTextRenderer renderer = richText.imageGetter;
                                if (renderer != null) {
                                    renderer.recycle();
                                }
                                // An OutOfMemoryError here is only printed, and Html.fromHtml
                                // below then receives whatever image getter is still set, possibly
                                // null.
                                try {
                                    richText.imageGetter = new RichTextRenderer(richText.context, richText, textView, null,
                                            richText.imageSize, richText.autoFix);
                                } catch (OutOfMemoryError e) {
                                    e.printStackTrace();
                                }
                                // The tag handler is built from the view's current text colours
                                // and kept on the RichText as well as passed to fromHtml.
                                ColorStateHolder tagHandler = richText.tagHandler = new ColorStateHolder(textView.getTextColors());
                                // Html.fromHtml resolves images through the renderer and extra
                                // tags through the colour handler.
                                textView.setText(Html.fromHtml(richText.source, richText.imageGetter, tagHandler));

                                // The callback gets the plain LaTeX without the $$ delimiters used
                                // for display.
                                CameraCallback callback = ((KeyboardFragment) this.obj).cameraCallback;
                                if (callback != null) {
                                    callback.onSolveResult(label.label);
                                }
                            } else {
                                // The callback is optional in every path here; a null callback is
                                // simply skipped.
                                CameraCallback callback = keyboardFragment.cameraCallback;
                                if (callback != null) {
                                    callback.onSolveResult("cancel");
                                }
                            }
                        } else {
                            // The toast shows a fixed "Export failed" message, whatever the
                            // reason, and the callback receives "cancel".
                            Toast.makeText(((KeyboardFragment) this.obj).getContext(), "Export failed", Toast.LENGTH_SHORT).show();
                            if (((KeyboardFragment) this.obj).cameraCallback != null) {
                                ((KeyboardFragment) this.obj).cameraCallback.onSolveResult("cancel");
                            }
                        }
                    }
                    ((KeyboardFragment) this.obj).dismiss();

                } else if (id == R.id.tabMain) {
                    ((KeyboardFragment) this.obj).panelMain.setVisibility(View.VISIBLE);
                    ((KeyboardFragment) this.obj).panelMainSub.setVisibility(View.VISIBLE);
                    ((KeyboardFragment) this.obj).panelLetters.setVisibility(View.GONE);
                    ((KeyboardFragment) this.obj).panelFunctions.setVisibility(View.GONE);
                    ((KeyboardFragment) this.obj).panelSymbols.setVisibility(View.GONE);

                    // The main tab shows both main panels and hides the rest. All three other tabs
                    // are cleared, so only the main tab stays selected.
                    if (!v.isSelected()) ((KeyboardFragment) this.obj).tabMain.setSelected(true);
                    ((KeyboardFragment) this.obj).tabLetters.setSelected(false);
                    ((KeyboardFragment) this.obj).tabFunctions.setSelected(false);
                    ((KeyboardFragment) this.obj).tabSymbols.setSelected(false);

                } else if (id == R.id.tabLetters) {
                    ((KeyboardFragment) this.obj).panelMainSub.setVisibility(View.GONE);
                    ((KeyboardFragment) this.obj).panelLetters.setVisibility(View.VISIBLE);
                    ((KeyboardFragment) this.obj).panelFunctions.setVisibility(View.GONE);
                    ((KeyboardFragment) this.obj).panelSymbols.setVisibility(View.GONE);

                    // The letters tab hides the sub panel but leaves panelMain visible, so letters
                    // appear alongside the main panel.
                    if (!v.isSelected()) ((KeyboardFragment) this.obj).tabLetters.setSelected(true);
                    ((KeyboardFragment) this.obj).tabMain.setSelected(false);
                    ((KeyboardFragment) this.obj).tabFunctions.setSelected(false);
                    ((KeyboardFragment) this.obj).tabSymbols.setSelected(false);

                } else if (id == R.id.tabFunctions) {
                    ((KeyboardFragment) this.obj).panelMainSub.setVisibility(View.GONE);
                    ((KeyboardFragment) this.obj).panelLetters.setVisibility(View.GONE);
                    ((KeyboardFragment) this.obj).panelFunctions.setVisibility(View.VISIBLE);
                    ((KeyboardFragment) this.obj).panelSymbols.setVisibility(View.GONE);

                    // The functions tab also leaves panelMain untouched and swaps only the sub
                    // panel, letters and symbols.
                    if (!v.isSelected()) ((KeyboardFragment) this.obj).tabFunctions.setSelected(true);
                    ((KeyboardFragment) this.obj).tabMain.setSelected(false);
                    ((KeyboardFragment) this.obj).tabLetters.setSelected(false);
                    ((KeyboardFragment) this.obj).tabSymbols.setSelected(false);

                } else if (id == R.id.tabSymbols) {
                    ((KeyboardFragment) this.obj).panelMain.setVisibility(View.GONE);
                    ((KeyboardFragment) this.obj).panelSymbols.setVisibility(View.VISIBLE);

                    // The symbols tab changes only two panels and its own selection; other tabs
                    // keep their selected state and the remaining panels keep their visibility.
                    if (!v.isSelected()) ((KeyboardFragment) this.obj).tabSymbols.setSelected(true);

                } else if (id == 2131296629 || id == 2131296630) {
                    ((KeyboardFragment) this.obj).applyMode(2);
                } else if (id == 2131296637) {
                    ((KeyboardFragment) this.obj).applyMode(3);
                } else if (id == 2131296638 || id == 2131296639) {
                    ((KeyboardFragment) this.obj).applyMode(4);
                } else if (id == 2131296632) {
                    ((KeyboardFragment) this.obj).applyMode(5);
                } else if (id == 2131296634) {
                    ((KeyboardFragment) this.obj).applyMode(6);
                } else if (id == 2131296635) {
                    ((KeyboardFragment) this.obj).applyMode(7);
                } else if (id == 2131296627) {
                    ((KeyboardFragment) this.obj).applyMode(14);
                } else if (id == 2131296628) {
                    ((KeyboardFragment) this.obj).applyMode(15);
                } else if (id == 2131296622) {
                    ((KeyboardFragment) this.obj).applyMode(16);
                } else if (id == 2131296640) {
                    ((KeyboardFragment) this.obj).applyMode(17);
                } else if (id == 2131296633) {
                    ((KeyboardFragment) this.obj).applyMode(8);
                } else if (id == 2131297082) {
                    ((KeyboardFragment) this.obj).applyMode(9);

                } else if (id == R.id.btnSymbolBecauseSign) {
                    ((KeyboardFragment) this.obj).insertText("∵");
                } else if (id == R.id.btnSymbolThereforeSign) {
                    ((KeyboardFragment) this.obj).insertText("∴");
                } else if (id == R.id.btnSymbolMultiplication) {
                    ((KeyboardFragment) this.obj).insertText("·");
                } else if (id == 2131296623) {
                    ((KeyboardFragment) this.obj).applyMode(21);
                } else if (id == 2131296631) {
                    ((KeyboardFragment) this.obj).applyMode(22);
                } else if (id == 2131296636) {
                    ((KeyboardFragment) this.obj).applyMode(23);
                } else if (id == R.id.btnN0) {
                    ((KeyboardFragment) this.obj).insertText("0");
                } else if (id == R.id.btnN1) {
                    ((KeyboardFragment) this.obj).insertText("1");
                } else if (id == R.id.btnN2) {
                    ((KeyboardFragment) this.obj).insertText("2");
                } else if (id == R.id.btnN3) {
                    ((KeyboardFragment) this.obj).insertText("3");
                } else if (id == R.id.btnN4) {
                    ((KeyboardFragment) this.obj).insertText("4");
                } else if (id == R.id.btnN5) {
                    ((KeyboardFragment) this.obj).insertText("5");
                } else if (id == R.id.btnN6) {
                    ((KeyboardFragment) this.obj).insertText("6");
                } else if (id == R.id.btnN7) {
                    ((KeyboardFragment) this.obj).insertText("7");
                } else if (id == R.id.btnN8) {
                    ((KeyboardFragment) this.obj).insertText("8");
                } else if (id == R.id.btnN9) {
                    ((KeyboardFragment) this.obj).insertText("9");
                } else if (id == 2131296400 || id == 2131296401 || id == 2131296402 || id == 2131296403
                        || id == 2131296404 || id == 2131296405 || id == 2131296406 || id == 2131296407
                        || id == 2131296408 || id == 2131296409 || id == 2131296410 || id == 2131296411
                        || id == 2131296412 || id == 2131296413 || id == 2131296414 || id == 2131296415
                        || id == 2131296416 || id == 2131296417 || id == 2131296418 || id == 2131296419
                        || id == 2131296420 || id == 2131296421 || id == 2131296422 || id == 2131296423
                        || id == 2131296424 || id == 2131296425) {
                    // Each id in this list inserts the button's current label, trimmed, so the
                    // inserted text follows the label set by the caps toggle. For example, a label
                    // of " A " inserts "A".
                    if (v instanceof Button) {
                        ((KeyboardFragment) this.obj).insertText(((Button) v).getText().toString().trim());
                    } else {
                        // A matching id on a view that is not a Button is only logged, and nothing
                        // is inserted.
                        Log.e("KeyboardFragment", "类型转换错误");
                    }

                } else if (id == 2131297080) {
                    ((KeyboardFragment) this.obj).applyMode(10);
                } else if (id == 2131297037) {
                    ((KeyboardFragment) this.obj).applyMode(11);
                } else if (id == 2131297084) {
                    ((KeyboardFragment) this.obj).applyMode(12);
                } else if (id == 2131296641) {
                    ((KeyboardFragment) this.obj).applyMode(18);
                } else if (id == 2131296642) {
                    ((KeyboardFragment) this.obj).applyMode(19);
                } else if (id == R.id.btnPI_2) {
                    ((KeyboardFragment) this.obj).insertText("π");
                } else if (id == 2131297074) {
                    ((KeyboardFragment) this.obj).applyMode(13);
                } else if (id == R.id.btnAlpha) {
                    ((KeyboardFragment) this.obj).insertText("α");
                } else if (id == R.id.btnBeta) {
                    ((KeyboardFragment) this.obj).insertText("β");
                } else if (id == R.id.btnTheta) {
                    ((KeyboardFragment) this.obj).insertText("θ");
                } else if (id == R.id.btnTriangle) {
                    ((KeyboardFragment) this.obj).insertText("Δ");
                } else if (id == R.id.btnCircledDot) {
                    ((KeyboardFragment) this.obj).insertText("⊙");
                } else if (id == 2131297024) {
                    ((KeyboardFragment) this.obj).applyMode(24);
                } else if (id == 2131297075 || id == 2131296428) {
                    ((KeyboardFragment) this.obj).insertText("+");
                } else if (id == 2131297056 || id == 2131296426) {
                    ((KeyboardFragment) this.obj).insertText("-");
                } else if (id == 2131297019) {
                    ((KeyboardFragment) this.obj).insertText("±");
                } else if (id == 2131297057 || id == 2131296427) {
                    ((KeyboardFragment) this.obj).insertText("×");
                } else if (id == 2131297041 || id == 2131296398) {
                    ((KeyboardFragment) this.obj).insertText("÷");
                } else if (id == 2131297043 || id == 2131296399) {
                    ((KeyboardFragment) this.obj).insertText("=");
                } else if (id == 2131297050) {
                    ((KeyboardFragment) this.obj).insertText("<");
                } else if (id == 2131297049) {
                    ((KeyboardFragment) this.obj).insertText(">");
                } else if (id == 2131297051) {
                    ((KeyboardFragment) this.obj).insertText("≤");
                } else if (id == 2131297048) {
                    ((KeyboardFragment) this.obj).insertText("≥");
                } else if (id == 2131297059) {
                    ((KeyboardFragment) this.obj).insertText("≠");
                } else if (id == 2131297071) {
                    ((KeyboardFragment) this.obj).insertText("%");
                } else if (id == 2131297022) {
                    ((KeyboardFragment) this.obj).applyMode(20);
                } else if (id == 2131297088) {
                    ((KeyboardFragment) this.obj).insertText("△");
                } else if (id == R.id.btnCongruentSign) {
                    ((KeyboardFragment) this.obj).insertText("≌");
                } else if (id == R.id.btnSimilarSign) {
                    ((KeyboardFragment) this.obj).insertText("∽");
                } else if (id == R.id.btnSymbolApproximatelyEqual) {
                    ((KeyboardFragment) this.obj).insertText("≈");
                } else if (id == R.id.btnPerpendicularSign) {
                    ((KeyboardFragment) this.obj).insertText("⊥");
                } else if (id == R.id.btnParallelSymbol) {
                    ((KeyboardFragment) this.obj).insertText("||");
                } else if (id == R.id.btnButton292) {
                    ((KeyboardFragment) this.obj).insertText("(");
                } else if (id == R.id.btnButton293) {
                    ((KeyboardFragment) this.obj).insertText(")");
                } else if (id == R.id.btnButton294) {
                    ((KeyboardFragment) this.obj).insertText("[");
                } else if (id == R.id.btnButton295) {
                    ((KeyboardFragment) this.obj).insertText("]");
                } else if (id == 2131297034 || id == 2131296396) {
                    ((KeyboardFragment) this.obj).insertText(",");
                } else if (id == 2131297038) {
                    ((KeyboardFragment) this.obj).insertText(".");
                } else if (id == R.id.btnButton298) {
                    ((KeyboardFragment) this.obj).insertText(":");
                } else if (id == R.id.btnButton299) {
                    ((KeyboardFragment) this.obj).panelSymbols.setVisibility(View.GONE);
                    ((KeyboardFragment) this.obj).tabMain.performClick();
                } else if (id == R.id.btnCapsToggle) {
                    // Flips the case and relabels button i from index i of the label arrays. Both
                    // arrays must be at least as long as keyButtons.
                    if (((KeyboardFragment) this.obj).capitalMode) {
                        ((KeyboardFragment) this.obj).capitalMode = false;
                        // Button i is relabelled from lowerLetters[i]; the capsLabel text then
                        // names the new mode.
                        for (int i = 0; i < ((KeyboardFragment) this.obj).keyButtons.size(); i++) {
                            ((Button) ((KeyboardFragment) this.obj).keyButtons.get(i)).setText(((KeyboardFragment) this.obj).lowerLetters[i]);
                        }
                        ((KeyboardFragment) this.obj).capsLabel.setText("lower");
                    } else {
                        ((KeyboardFragment) this.obj).capitalMode = true;
                        // Button i is relabelled from upperLetters[i]; the array must cover every
                        // key button or this throws an index error.
                        for (int i = 0; i < ((KeyboardFragment) this.obj).keyButtons.size(); i++) {
                            ((Button) ((KeyboardFragment) this.obj).keyButtons.get(i)).setText(((KeyboardFragment) this.obj).upperLetters[i]);
                        }
                        ((KeyboardFragment) this.obj).capsLabel.setText("capital");
                    }
                } else if (id == R.id.btnUp || id == R.id.btnDown || id == R.id.btnNext || id == R.id.btnDELETE) {
                    // Up, down, next and delete all run the same removal logic below; the id is
                    // not checked again inside this branch.
                    FormulaViewFactory.getInstance();
                    ((KeyboardFragment) this.obj).getContext();
                    // The selection struct holds either a selected formula and slot or just a
                    // cursor index, and the branches below use that difference.
                    ViewAssembleManager manager = ViewAssembleManager.getInstance();
                    SelectedStruct selected = manager.selected;
                    // A null selection is logged and ignored, leaving the edit view unchanged.
                    if (selected == null) {
                        Log.e("ViewAssembleManager", "select struct为null，请检查代码，查明原因");
                        return;
                    }

                    // 公式、控件，范围内的位置，是否组件内
                    String formulaView = selected.formulaName;
                    // The selection counts as a formula selection only when both names are
                    // non-null and non-empty; otherwise the cursor path at the bottom runs.
                    String clickView = selected.clickViewName;
                    int position = selected.index;
                    boolean isInner = selected.nested;
                    // 公式信息不为空，才能执行删除

                    if (formulaView != null && !formulaView.isEmpty() && clickView != null && !clickView.isEmpty()) {
                        // 主视图中存放的所有公式
                        HashMap<String, FormulaView> formulaMap = manager.formulas;
                        // A selected name missing from the map is logged and ignored, so the map
                        // must be kept in step with the views.
                        if (!formulaMap.containsKey(formulaView)) {
                            Log.e("ViewAssembleManager", "没有找到对应公式：" + formulaView);
                            return;
                        }

                        // 获取当前公式
                        FormulaView curFormula = formulaMap.get(formulaView);

                        // An index inside a formula slot removes the item one before it: index 3
                        // removes item 2 of the named slot.
                        if (position != -1) {
                            // 删除控件
                            curFormula.removeAt(position - 1, clickView);
                            return;
                        }

                        // Nested means the whole selected formula is removed from its container,
                        // either the edit view or a parent formula's slot.
                        if (isInner) {
                            // 组件内删除
                            String pFormulaName = curFormula.getParentFormulaViewName();
                            String pClickView = curFormula.getParentClickViewName();
                            // A formula with no parent name sits directly in the edit view, which
                            // is searched by identity below.
                            if (pFormulaName == null) {
                                // 在主布局中
                                FormulaView f = (FormulaView) FormulaHolder.getInstance().editView;
                                if (f == null) {
                                    return;
                                }
                                // The edit view's children are scanned until this exact formula
                                // instance is found; if it is absent, nothing is removed and the
                                // map keeps its entry.
                                for (int i = 0; i < f.getChildCount(); i++) {
                                    View item = f.getChildAt(i);
                                    if (item.equals(curFormula)) {
                                        // The index i is taken before removal, and pFormulaName is
                                        // null on this path. Both values go to updateSelected as they
                                        // are.
                                        f.removeView(curFormula);
                                        // 保存当前删除的信息状态
                                        manager.updateSelected(pFormulaName, pClickView, i, curFormula.getLevel());
                                        // 移除删除的公式
                                        formulaMap.remove(formulaView);
                                        // 删除以后只剩下当前公式，没有具体数据，更改布局状态
                                        if (f.getChildCount() == 1) {
                                            // One remaining child means only the cursor view is
                                            // left, so the layout is switched out of editable
                                            // state.
                                            ViewAssembleManager.setEditable(false);
                                        }
                                        // Only the first match is removed; the break also keeps
                                        // index i from moving past the removed child.
                                        break;
                                    }
                                }
                            } else {
                                // The slot is found from the parent's click view together with the
                                // child's name. If the parent is missing, this is only
                                // logged and the map entry is kept.
                                FormulaView parentFormula = formulaMap.get(pFormulaName);
                                if (parentFormula != null) {
                                    int index = parentFormula.indexOf(pClickView, curFormula.getName());
                                    parentFormula.removeAt(index, pClickView);
                                    // 移除删除的公式
                                    formulaMap.remove(formulaView);
                                } else {
                                    Log.e("ViewAssembleManager", "有选中数据，在整体布局中没有，请查找代码问题");
                                }
                            }
                        } else {
                            // 控件内删除
                            // 首先获取控件视图
                            HashMap<String, ViewGroup> views = curFormula.childViews;
                            // The slot named by the selection is looked up in the formula's own
                            // slot map.
                            if (views.containsKey(clickView)) {
                                // 判断是否是特殊控件
                                ViewGroup viewGroup = views.get(clickView);
                                // A slot with more than one child is not removed. The selection
                                // moves to that slot with index -1, so the formula stays and only
                                // the selection changes; two children are enough to take this
                                // path.
                                if (viewGroup.getChildCount() > 1) {
                                    manager.updateSelected(formulaView, clickView, -1, curFormula.getLevel());
                                    return;
                                }
                            } else {
                                // A missing slot is only logged, and control falls through to
                                // clicking the formula's base view.
                                Log.e("FormulaView", "在保存的数组中，没有找到对应的控件：" + clickView);
                            }

                            // 获取之前的基础视图，点击后取消所有原始选择
                            View rootFormula = curFormula.baseView;
                            // Without a base view the press does nothing; with one, its click
                            // listener takes over the rest of the handling.
                            if (rootFormula == null) {
                                Log.e("FormulaView", "此布局没有root view");
                                return;
                            }
                            // 触发上一级公式的选择事件
                            rootFormula.performClick();
                        }
                    } else {
                        // With no formula selected, -1 cannot be a cursor position, so the press
                        // is logged and ignored.
                        if (position == -1) {
                            Log.e("ViewAssembleManager", "在没有选中元素的情况下，必然会有光标，请检查代码");
                            return;
                        }
                        // Index 0 leaves nothing before the cursor to act on, so the press is
                        // ignored.
                        if (position == 0) {
                            // 全选状态
                            return;
                        }
                        // 在主布局中移除
                        FormulaView f = (FormulaView) FormulaHolder.getInstance().editView;
                        if (f == null) {
                            return;
                        }

                        // Cursor indices count from 1, so position 2 acts on the child at index 1,
                        // the one just before the cursor.
                        View item = f.getChildAt(position - 1);

                        // A formula before the cursor is not removed here; its base view is
                        // clicked instead, leaving the next step to that view's listener.
                        if (item instanceof FormulaView) {
                            // 获取选择外壳
                            View rootFormula = ((FormulaView) item).baseView;
                            if (rootFormula == null) {
                                Log.e("FormulaView", "此布局没有root view");
                                return;
                            }
                            // 触发上一级公式的选择事件
                            rootFormula.performClick();

                            return;
                        } else if (item instanceof FormulaBlock) {
                            // A plain block is removed at once, and the cursor index drops by one:
                            // position 3 becomes 2.
                            f.removeView(item);

                            // 更新光标位置
                            SelectedStruct selected1 = manager.selected;
                            selected1.index = position - 1;

                            // As in the nested path, a single remaining child switches the layout
                            // out of editable state.
                            if (f.getChildCount() == 1) {
                                ViewAssembleManager.setEditable(false);
                            }
                            return;
                        } else {
                            // Any other child type is logged by class name and left in place.
                            Log.e("ViewAssembleManager", "不能解析的公式：" + item.getClass().getSimpleName());
                            return;
                        }
                    }
                }
                // Every path in the delete branch ends in return, so only the other keyboard
                // branches reach this break.
                break;

            // obj is the tapped FormulaBlock. Its formula name, slot name, own name and level go
            // to moveCursor, plus true for the left side. The half-width uses integer division, so
            // a width of 201 splits at 100.
            case 1:
                // The tap's x is compared with half the clicked view's width to choose the cursor
                // side. For example, with width 200 and touchDownX 80, the cursor goes on the left.
                if (((FormulaBlock) this.obj).touchDownX < v.getWidth() / 2) {
                    // 左侧添加
                    ViewAssembleManager.getInstance().moveCursor(((FormulaBlock) this.obj).formulaName, ((FormulaBlock) this.obj).slotName, ((FormulaBlock) this.obj).name, ((FormulaBlock) this.obj).level, true);
                } else {
                    // 右侧边添加
                    ViewAssembleManager.getInstance().moveCursor(((FormulaBlock) this.obj).formulaName, ((FormulaBlock) this.obj).slotName, ((FormulaBlock) this.obj).name, ((FormulaBlock) this.obj).level, false);
                }
                // Both sides pass the same arguments and differ only in the final side flag.
                break;

            case 2:
                // Only two values of l0 are handled: 2 leads to O(1) and 1 leads to O(2); any
                // other value makes the click do nothing.
                k calendar = (k) this.obj;
                int l0 = calendar.l0;
                if (l0 == 2) {
                    calendar.O(1);
                } else if (l0 == 1) {
                    calendar.O(2);
                }
                break;

            case 3:
                // The click cancels only a dialog that is both cancelable and showing.
                SheetDialog dialog = (SheetDialog) this.obj;
                if (dialog.cancelable && dialog.isShowing()) {
                    // The window's close-on-touch-outside attribute is read only once and then
                    // cached on the dialog, guarded by the closeOnTouchOutsideSet flag.
                    if (!dialog.closeOnTouchOutsideSet) {
                        //noinspection DataFlowIssue
                        TypedArray a = dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        // A theme without the attribute defaults to true, so such dialogs close on
                        // an outside tap.
                        dialog.closeOnTouchOutside = a.getBoolean(0, true);
                        // The TypedArray is recycled right after the one read, as
                        // obtainStyledAttributes requires.
                        a.recycle();
                        dialog.closeOnTouchOutsideSet = true;
                    }
                    // When the cached value is false, the tap is ignored and the dialog stays
                    // open.
                    if (dialog.closeOnTouchOutside) {
                        dialog.cancel();
                    }
                }
                break;

            case 4:
                AlertPanel alertPanel = (AlertPanel) this.obj;
                // A message with what 1 and the dialog as its object is posted to the panel's
                // handler, so its handling runs later on that handler's thread, not inside this
                // click.
                alertPanel.handler.obtainMessage(1, alertPanel.dialog).sendToTarget();
                break;

            // obj must be an ActionModeHandle; the click only calls its close method.
            case 5:
                ((ActionModeHandle) obj).close();
                break;

            case 6:
                // A missing presenter is treated the same as having no expanded item.
                ExpandedViewPresenter presenter = ((Toolbar) obj).c0;
                ExpandableMenuItem expandedItem;
                if (presenter == null) {
                    expandedItem = null;
                } else {
                    expandedItem = presenter.expandedItem;
                }
                // With no expanded item, the click does nothing; otherwise that item's action view
                // is collapsed.
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                }
                break;

            // Every kind other than 0 to 6 lands here, so obj must be a Dialog, and the click
            // dismisses it.
            default:
                ((Dialog) obj).dismiss();
                break;
        }
    }
}
