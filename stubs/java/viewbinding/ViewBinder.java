// The camera binding's name for androidx.viewbinding.ViewBindings (served), kept so its many call
// sites stay as written.
package viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewBinder {
    private ViewBinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
