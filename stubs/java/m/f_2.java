// Stands in for AppCompat's SupportActionModeWrapper; b is the wrapped support mode.
package m;

import android.content.Context;

import androidx.appcompat.view.SupportActionModeWrapper;

public class f_2 extends SupportActionModeWrapper {
    public final b_2 b;

    public f_2(Context context, b_2 mode) {
        super(context, mode);
        this.b = mode;
    }
}
