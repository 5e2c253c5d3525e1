// Stands in for AppCompat's SupportActionModeWrapper, whose wrapped mode is not public; b is the wrapped support mode.
package m;

import android.content.Context;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportActionModeWrapper;

public class f_2 extends SupportActionModeWrapper {
    public final ActionMode b;

    public f_2(Context context, ActionMode mode) {
        super(context, mode);
        this.b = mode;
    }
}
