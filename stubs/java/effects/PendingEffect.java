// Stands in for androidx.fragment's special-effects operation (DispatchTask kind 16, not reached when the app runs).
package effects;

import android.view.View;

public class PendingEffect {
    public Host host;
    public int state;

    public static class Host {
        public View view;
    }
}
