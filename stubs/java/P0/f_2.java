// Stands in for Material's MaterialAttributes.resolveBoolean (LineHeightTextView, reached by no job).
package P0;

import android.content.Context;
import android.util.TypedValue;

public final class f_2 {
    public static boolean E(Context context, int attr, boolean defaultValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }
}
