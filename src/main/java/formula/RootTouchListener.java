package formula;

import android.view.MotionEvent;
import android.view.View;

import app.formula.view.FormulaView;
import app.formula2.ViewAssembleManager;

/**
 * The root editor's touch listener: a tap on its empty part puts the cursor at the end of the
 * root.
 */
public final class RootTouchListener implements View.OnTouchListener {
    public final FormulaView root;
    public final int kind;

    public RootTouchListener(FormulaView root, int kind) {
        this.root = root;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            ViewAssembleManager.getInstance().selectRootEnd();
        }
        return true;
    }
}
