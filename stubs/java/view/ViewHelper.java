// Stands in for androidx.core's insets-animation dispatch helper (DispatchTask kind 4, reached by no job).
package view;

import android.view.View;

import insets.InsetsCallback;

public class ViewHelper {
    public static void setInsetsCallback(View view, InsetsCallback callback) {
    }
}
