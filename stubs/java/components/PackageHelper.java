// Stands in for WorkManager's PackageManagerHelper (DispatchTask kind 2, not reached when the app runs).
package components;

import android.content.Context;

public class PackageHelper {
    public static void setComponentEnabled(Context context, Class component, boolean enabled) {
    }
}
