// Stands in for Material's BottomSheetDialog as FormulaClickListener kind 3 (which nothing
// constructs) uses it: whether a touch outside cancels it.
package app.sheet;

import android.app.Dialog;
import android.content.Context;

public class SheetDialog extends Dialog {
    public boolean cancelable;
    public boolean closeOnTouchOutside;
    public boolean closeOnTouchOutsideSet;

    public SheetDialog(Context context) {
        super(context);
    }
}
