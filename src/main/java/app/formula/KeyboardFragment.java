/*
 * Builds a math keyboard dialog that sits at the bottom of the screen and spans its full width. It
 * looks up tab, key, action and letter views in one layout and sends their clicks to the single
 * shared clickListener. It publishes the edit view, scroll view, confirm view and application
 * context into the FormulaHolder singleton, and it resets and initialises the ViewAssembleManager
 * singleton so later formula views attach to this dialog. insertText() and applyMode() add content
 * through FormulaViewFactory using the fragment's context. dismiss(), which the Back key also
 * reaches through DialogKeyListener, nulls those holder references and empties the formula map.
 */
package app.formula;

import app.formula2.FormulaHolder;
import app.formula2.FormulaViewFactory;
import app.formula2.ViewAssembleManager;

import app.settings.LatexLoader;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsadex.math.R;
import com.dalsadex.math.mathkeyboard.widget.BorderTextView;
import com.dalsadex.math.mathkeyboard.widget.EditView;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.HashMap;

import app.camera2.CameraCallback;

/**
 * View fields stay null until onCreateDialog() assigns them, so any use of them must come after
 * the dialog is created.
 */
public class KeyboardFragment extends DialogFragment {

    /**
     * actionButton3 is also exposed as capsLabel, which is another reference to the same view.
     */
    public Button actionButton1, actionButton2, actionButton3, actionButton4, actionButton5, actionButton6, actionButton7, actionButton8, actionButton9;
    /**
     * Each letter button is also appended to keyButtons in alphabet order.
     */
    public Button letterButtonA, letterButtonB, letterButtonC, letterButtonD, letterButtonE, letterButtonF, letterButtonG, letterButtonH, letterButtonI,
            letterButtonJ, letterButtonK, letterButtonL, letterButtonM, letterButtonN, letterButtonO, letterButtonP, letterButtonQ, letterButtonR,
            letterButtonS, letterButtonT, letterButtonU, letterButtonV, letterButtonW, letterButtonX, letterButtonY, letterButtonZ;
    /**
     * Has 26 entries whose indexes line up with keyButtons, so index 0 pairs with letterButtonA
     * and index 25 with letterButtonZ.
     */
    public final String[] upperLetters = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * Lower-case counterpart of upperLetters, index-aligned the same way ("a" at 0 through "z" at
     * 25).
     */
    public final String[] lowerLetters = new String[]{"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z"};
    /**
     * confirmButton is registered alongside the four tabs and is also stored as
     * FormulaHolder.textView.
     */
    public TextView confirmButton, tabMain, tabLetters, tabFunctions, tabSymbols;
    public TextView key1, key2, key3, key4, key5, key6, key7, key8, key9, key10, key11, key12, key13, key14, key15, key16, key17, key18, key19, key20,
            key21, key22, key23, key24, key25;
    public TextView key26, key27, key28, key29, key30, key31, key32, key33, key34, key35, key36, key37, key38, key39, key40, key41, key42;
    public TextView key43, key44, key45, key46, key47, key48, key49, key50, key51, key52, key53, key54, key55, key56, key57, key58, key59, key60,
            key61, key62, key63, key64, key65;
    /**
     * The border keys are registered in the same loop as key26 to key42.
     */
    public BorderTextView borderKey1, borderKey2, borderKey3, borderKey4, borderKey5, borderKey6, borderKey7, borderKey8;
    public boolean capitalMode = true;
    /**
     * onCreateDialog() hands this view to FormulaHolder, and its application context becomes
     * holder.context.
     */
    public EditView editView;
    /**
     * Holds the A to Z letter buttons in alphabet order; onCreateDialog() clears and fills it.
     */
    public final ArrayList keyButtons = new ArrayList();
    /**
     * This defaults to null. DialogKeyListener sends "cancel" only when it is non-null, so it may
     * be set at any time before Back is pressed.
     */
    public CameraCallback cameraCallback = null;
    public TextView resultView;
    /**
     * Assigned actionButton3 in onCreateDialog(), so it does not refer to a separate view.
     */
    public TextView capsLabel;
    /**
     * These panels are looked up but get no click listener in this class.
     */
    public LinearLayout panelMain, panelMainSub, panelLetters, panelFunctions, panelSymbols;
    /**
     * Published to FormulaHolder.scrollView and cleared again by dismiss().
     */
    public HorizontalScrollView scrollView;
    /**
     * Read only once, inside onCreateDialog(). When it is null or empty, LatexLoader is skipped,
     * so it has to be set before the dialog is created to take effect.
     */
    public String message;
    /**
     * One instance is shared by every tab, key and button registered in onCreateDialog().
     */
    public final FormulaClickListener clickListener = new FormulaClickListener(this, 0);

    /**
     * Creates the view tree, wires every click, binds the shared singletons to the new views and
     * positions the window. requireActivity() throws if the fragment is not attached.
     */
    @Override
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        Dialog dialog = new Dialog(this.requireActivity(), R.style.MathKeyboardDialog);

        // remove title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature() on the line above must come before setContentView(), because
        // Android rejects feature requests once content has been added. Every findViewById() below
        // also depends on this layout being set.
        dialog.setContentView(R.layout.dialog_math_keyboard);
        // Touches outside the dialog do not close it. DialogKeyListener returns true for every
        // key, so the dialog's default key handling never runs and Back goes only through that
        // listener's cancel-and-dismiss path.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogKeyListener(this));

        // 查找视图
        editView = dialog.findViewById(R.id.kb_editView);
        scrollView = dialog.findViewById(R.id.kb_scrollView);

        confirmButton = dialog.findViewById(R.id.btnConfirm);
        // These integer literals are resource ids passed directly. If one does not match a view in
        // dialog_math_keyboard, findViewById() returns null and the listener loop that follows
        // throws NullPointerException.
        panelMain = dialog.findViewById(2131296675);
        panelMainSub = dialog.findViewById(2131296674);
        panelLetters = dialog.findViewById(2131296672);
        panelFunctions = dialog.findViewById(2131296999);
        panelSymbols = dialog.findViewById(2131296673);
        tabMain = dialog.findViewById(2131297039);
        tabLetters = dialog.findViewById(2131297020);
        tabFunctions = dialog.findViewById(2131297047);
        tabSymbols = dialog.findViewById(2131297052);
        // Any null entry in this array makes setOnClickListener throw, which aborts dialog
        // creation.
        TextView[] tabs = {confirmButton, tabMain, tabLetters, tabFunctions, tabSymbols};
        for (TextView textView : tabs) {
            textView.setOnClickListener(this.clickListener);
        }

        key1 = dialog.findViewById(2131296629);
        key2 = dialog.findViewById(2131296638);
        key3 = dialog.findViewById(2131296634);
        key4 = dialog.findViewById(2131297030);
        key5 = dialog.findViewById(2131297031);
        key6 = dialog.findViewById(2131297034);
        key7 = dialog.findViewById(2131297038);
        key8 = dialog.findViewById(2131297075);
        key9 = dialog.findViewById(2131297056);
        key10 = dialog.findViewById(2131297019);
        key11 = dialog.findViewById(2131297057);
        key12 = dialog.findViewById(2131297041);
        key13 = dialog.findViewById(2131297043);
        key14 = dialog.findViewById(2131297059);
        key15 = dialog.findViewById(2131297060);
        key16 = dialog.findViewById(2131297061);
        key17 = dialog.findViewById(2131297062);
        key18 = dialog.findViewById(2131297063);
        key19 = dialog.findViewById(2131297064);
        key20 = dialog.findViewById(2131297065);
        key21 = dialog.findViewById(2131297066);
        key22 = dialog.findViewById(2131297067);
        key23 = dialog.findViewById(2131297068);
        key24 = dialog.findViewById(2131297069);
        key25 = dialog.findViewById(2131296624);
        // Holds all 25 views from key1 to key25, in field order.
        TextView[] textViews = {key1, key2, key3, key4, key5, key6, key7, key8, key9, key10, key11, key12, key13, key14, key15, key16, key17, key18,
                key19, key20, key21, key22, key23, key24, key25};
        for (TextView textView : textViews) {
            textView.setOnClickListener(this.clickListener);
        }

        borderKey1 = dialog.findViewById(2131297050);
        borderKey2 = dialog.findViewById(2131297049);
        borderKey3 = dialog.findViewById(2131297051);
        borderKey4 = dialog.findViewById(2131297048);
        key14 = dialog.findViewById(2131297059);
        borderKey5 = dialog.findViewById(2131297033);
        borderKey6 = dialog.findViewById(2131297071);
        borderKey7 = dialog.findViewById(2131297054);
        borderKey8 = dialog.findViewById(2131297055);
        key26 = dialog.findViewById(2131296632);
        key27 = dialog.findViewById(2131296627);
        key28 = dialog.findViewById(2131296628);
        key29 = dialog.findViewById(2131296639);
        key30 = dialog.findViewById(2131296637);
        key31 = dialog.findViewById(2131296622);
        key32 = dialog.findViewById(2131296640);
        key33 = dialog.findViewById(2131296635);
        key34 = dialog.findViewById(2131296633);
        key35 = dialog.findViewById(2131296630);
        key36 = dialog.findViewById(2131297082);
        key37 = dialog.findViewById(2131296641);
        key38 = dialog.findViewById(2131296642);
        key39 = dialog.findViewById(2131297027);
        key40 = dialog.findViewById(2131297085);
        key41 = dialog.findViewById(2131297077);
        key42 = dialog.findViewById(2131296625);
        // Mixes the eight BorderTextViews with key14 and key26 to key42. Each one is used only as
        // a TextView to receive the shared listener.
        TextView[] borderTextViews = {borderKey1, borderKey2, borderKey3, borderKey4, key14, borderKey5, borderKey6, borderKey7, borderKey8,
                key26, key27, key28, key29, key30, key31, key32, key33, key34, key35, key36, key37, key38, key39, key40, key41, key42};
        for (TextView textView : borderTextViews) {
            textView.setOnClickListener(this.clickListener);
        }

        key43 = dialog.findViewById(2131297080);
        key44 = dialog.findViewById(2131297037);
        key45 = dialog.findViewById(2131297084);
        key46 = dialog.findViewById(2131297022);
        key47 = dialog.findViewById(2131297088);
        key48 = dialog.findViewById(2131297036);
        key49 = dialog.findViewById(2131297079);
        key50 = dialog.findViewById(2131297023);
        key51 = dialog.findViewById(2131297072);
        key52 = dialog.findViewById(2131297042);
        key53 = dialog.findViewById(2131296623);
        key54 = dialog.findViewById(2131296631);
        key55 = dialog.findViewById(2131296636);
        key56 = dialog.findViewById(2131297073);
        key57 = dialog.findViewById(2131297074);
        key58 = dialog.findViewById(2131297021);
        key59 = dialog.findViewById(2131297028);
        key60 = dialog.findViewById(2131297086);
        key61 = dialog.findViewById(2131297040);
        key62 = dialog.findViewById(2131297032);
        key63 = dialog.findViewById(2131297024);
        key64 = dialog.findViewById(2131296626);
        // Holds key43 to key64, which are 22 views.
        TextView[] moreTextViews = {key43, key44, key45, key46, key47, key48, key49, key50, key51, key52, key53, key54, key55, key56, key57, key58,
                key59, key60, key61, key62, key63, key64};
        for (TextView textView : moreTextViews) {
            textView.setOnClickListener(this.clickListener);
        }

        // 查找按钮并设置点击事件
        actionButton1 = dialog.findViewById(2131297025);
        actionButton2 = dialog.findViewById(2131297053);
        actionButton3 = dialog.findViewById(2131296397);
        actionButton4 = dialog.findViewById(2131296396);
        actionButton5 = dialog.findViewById(2131296398);
        actionButton6 = dialog.findViewById(2131296428);
        actionButton7 = dialog.findViewById(2131296426);
        actionButton8 = dialog.findViewById(2131296427);
        actionButton9 = dialog.findViewById(2131296399);
        letterButtonA = dialog.findViewById(2131296400);
        letterButtonB = dialog.findViewById(2131296401);
        letterButtonC = dialog.findViewById(2131296402);
        letterButtonD = dialog.findViewById(2131296403);
        letterButtonE = dialog.findViewById(2131296404);
        letterButtonF = dialog.findViewById(2131296405);
        letterButtonG = dialog.findViewById(2131296406);
        letterButtonH = dialog.findViewById(2131296407);
        letterButtonI = dialog.findViewById(2131296408);
        letterButtonJ = dialog.findViewById(2131296409);
        letterButtonK = dialog.findViewById(2131296410);
        letterButtonL = dialog.findViewById(2131296411);
        letterButtonM = dialog.findViewById(2131296412);
        letterButtonN = dialog.findViewById(2131296413);
        letterButtonO = dialog.findViewById(2131296414);
        letterButtonP = dialog.findViewById(2131296415);
        letterButtonQ = dialog.findViewById(2131296416);
        letterButtonR = dialog.findViewById(2131296417);
        letterButtonS = dialog.findViewById(2131296418);
        letterButtonT = dialog.findViewById(2131296419);
        letterButtonU = dialog.findViewById(2131296420);
        letterButtonV = dialog.findViewById(2131296421);
        letterButtonW = dialog.findViewById(2131296422);
        letterButtonX = dialog.findViewById(2131296423);
        letterButtonY = dialog.findViewById(2131296424);
        letterButtonZ = dialog.findViewById(2131296425);

        // Every action and letter button gets the same listener instance, so FormulaClickListener
        // must tell them apart by the view it receives.
        this.actionButton1.setOnClickListener(this.clickListener);
        this.actionButton2.setOnClickListener(this.clickListener);
        this.actionButton3.setOnClickListener(this.clickListener);
        this.actionButton4.setOnClickListener(this.clickListener);
        this.actionButton5.setOnClickListener(this.clickListener);
        this.actionButton6.setOnClickListener(this.clickListener);
        this.actionButton7.setOnClickListener(this.clickListener);
        this.actionButton8.setOnClickListener(this.clickListener);
        this.actionButton9.setOnClickListener(this.clickListener);
        this.letterButtonA.setOnClickListener(this.clickListener);
        this.letterButtonB.setOnClickListener(this.clickListener);
        this.letterButtonC.setOnClickListener(this.clickListener);
        this.letterButtonD.setOnClickListener(this.clickListener);
        this.letterButtonE.setOnClickListener(this.clickListener);
        this.letterButtonF.setOnClickListener(this.clickListener);
        this.letterButtonG.setOnClickListener(this.clickListener);
        this.letterButtonH.setOnClickListener(this.clickListener);
        this.letterButtonI.setOnClickListener(this.clickListener);
        this.letterButtonJ.setOnClickListener(this.clickListener);
        this.letterButtonK.setOnClickListener(this.clickListener);
        this.letterButtonL.setOnClickListener(this.clickListener);
        this.letterButtonM.setOnClickListener(this.clickListener);
        this.letterButtonN.setOnClickListener(this.clickListener);
        this.letterButtonO.setOnClickListener(this.clickListener);
        this.letterButtonP.setOnClickListener(this.clickListener);
        this.letterButtonQ.setOnClickListener(this.clickListener);
        this.letterButtonR.setOnClickListener(this.clickListener);
        this.letterButtonS.setOnClickListener(this.clickListener);
        this.letterButtonT.setOnClickListener(this.clickListener);
        this.letterButtonU.setOnClickListener(this.clickListener);
        this.letterButtonV.setOnClickListener(this.clickListener);
        this.letterButtonW.setOnClickListener(this.clickListener);
        this.letterButtonX.setOnClickListener(this.clickListener);
        this.letterButtonY.setOnClickListener(this.clickListener);
        this.letterButtonZ.setOnClickListener(this.clickListener);
        // 默认选中第二个标签
        tabMain.performClick();

        // 将按钮添加到列表中
        this.keyButtons.clear();
        // performClick() runs the listener synchronously. That tab click therefore runs before
        // keyButtons is filled and before capsLabel is set, so on the first creation it sees an
        // empty list and a null capsLabel.
        capsLabel = this.actionButton3;
        // The A to Z order here keeps index i matching upperLetters[i] and lowerLetters[i].
        this.keyButtons.add(this.letterButtonA);
        this.keyButtons.add(this.letterButtonB);
        this.keyButtons.add(this.letterButtonC);
        this.keyButtons.add(this.letterButtonD);
        this.keyButtons.add(this.letterButtonE);
        this.keyButtons.add(this.letterButtonF);
        this.keyButtons.add(this.letterButtonG);
        this.keyButtons.add(this.letterButtonH);
        this.keyButtons.add(this.letterButtonI);
        this.keyButtons.add(this.letterButtonJ);
        this.keyButtons.add(this.letterButtonK);
        this.keyButtons.add(this.letterButtonL);
        this.keyButtons.add(this.letterButtonM);
        this.keyButtons.add(this.letterButtonN);
        this.keyButtons.add(this.letterButtonO);
        this.keyButtons.add(this.letterButtonP);
        this.keyButtons.add(this.letterButtonQ);
        this.keyButtons.add(this.letterButtonR);
        this.keyButtons.add(this.letterButtonS);
        this.keyButtons.add(this.letterButtonT);
        this.keyButtons.add(this.letterButtonU);
        this.keyButtons.add(this.letterButtonV);
        this.keyButtons.add(this.letterButtonW);
        this.keyButtons.add(this.letterButtonX);
        this.keyButtons.add(this.letterButtonY);
        this.keyButtons.add(this.letterButtonZ);

        // 视图处理
        FormulaHolder holder = FormulaHolder.getInstance();
        View edit = this.editView;
        HorizontalScrollView scroll = this.scrollView;
        // FormulaHolder now points at this dialog's views until dismiss() nulls them.
        holder.editView = edit;
        // Uses the application context rather than the dialog's, so the holder does not keep a
        // reference to the Activity.
        holder.context = edit.getContext().getApplicationContext();
        holder.scrollView = scroll;
        ViewAssembleManager manager = ViewAssembleManager.getInstance();
        // Clears the selection and the formula map before init(), so nothing from an earlier
        // dialog carries into this one.
        manager.selected = null;
        manager.formulas.clear();

        ViewAssembleManager.getInstance().init();

        // dismiss() sets this back to null together with the edit and scroll views.
        FormulaHolder.getInstance().textView = this.confirmButton;

        // 设置对话框底部  显示
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Anchors the window to the bottom edge.
        layoutParams.gravity = Gravity.BOTTOM; //显示在底部
        // Together with gravity, this makes the keyboard fill the screen width. The change only
        // applies once setAttributes() writes the params back.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT; //将对话框的宽度铺满全屏
        window.setAttributes(layoutParams);

        String msg = this.message;
        // For example, a message of "" skips loading entirely, while any non-empty string is
        // passed to LatexLoader.
        if (msg != null && !msg.isEmpty()) {
            // Passes the fragment's context rather than the dialog's.
            LatexLoader.load(this.getContext(), this.message);
        }

        return dialog;
    }

    /**
     * Adds a symbol view for result through FormulaViewFactory. getClass()
     * only makes a null instance throw, since the factory call itself is static.
     */
    public final void insertText(String result) {
        // Looks up the instance only so the getClass() call below can fail fast when the factory
        // is missing. The actual insertion goes through the static call.
        FormulaViewFactory instance = FormulaViewFactory.getInstance();
        Context context = this.getContext();
        instance.getClass();
        FormulaViewFactory.addSymbolView(context, result);
    }

    /**
     * Creates a view from resId through FormulaViewFactory. getClass()
     * serves only as a null check on the instance.
     */
    public final void applyMode(int resId) {
        // Works the same way as insertText(), but builds a view from a resource id instead of a
        // symbol string.
        FormulaViewFactory instance = FormulaViewFactory.getInstance();
        Context context = this.getContext();
        instance.getClass();
        FormulaViewFactory.createView(context, resId);
    }

    @Override
    public final void dismiss() {
        // Closes the dialog first, then detaches the singletons. DialogKeyListener calls this
        // method on Back after reporting "cancel".
        super.dismiss();
        // Nulls the three view references so FormulaHolder does not keep views of a closed dialog.
        // onCreateDialog() sets them again on the next creation.
        FormulaHolder.getInstance().scrollView = null;
        FormulaHolder.getInstance().editView = null;
        FormulaHolder.getInstance().textView = null;

        // The map instance is cleared, not replaced, so the next onCreateDialog() reuses the same map.
        HashMap hashMap = ViewAssembleManager.getInstance().formulas;
        // Unlike onCreateDialog(), which calls clear() on the map without a check, this path
        // tolerates a null map.
        if (hashMap != null) {
            hashMap.clear();
        }
    }


}
