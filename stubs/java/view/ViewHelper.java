// Stands in for androidx.core's insets-animation dispatch helper (DispatchTask kind 4, not reached when the app runs).
package view;

import android.view.View;

import insets.InsetsCallback;

public class ViewHelper {
    public static void setInsetsCallback(View view, InsetsCallback callback) {
    }
}
