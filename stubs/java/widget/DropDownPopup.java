// Stands in for AppCompat's ListPopupWindow as MathTouchListener kind 3 (which nothing
// constructs) uses it: its popup, handler and resize task.
package widget;

import android.os.Handler;
import android.widget.PopupWindow;

public class DropDownPopup {
    public PopupWindow popupWindow;
    public Handler handler;
    public Runnable resizeTask;
}
