// Stands in for AndroidX core's ViewCompat.setAccessibilityPaneTitle under its short name.
package accessibility;

import android.view.View;

public final class ViewAccessibility {
    public static void setPaneTitle(View view, CharSequence title) {
        view.setAccessibilityPaneTitle(title);
    }
}
