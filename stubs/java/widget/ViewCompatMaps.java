// Stands in for androidx.core ViewCompat's view-animator map (AdapterDataObservable, not reached when the app runs).
package widget;

import java.util.WeakHashMap;

public final class ViewCompatMaps {
    public static WeakHashMap viewPropertyAnimatorMap = new WeakHashMap();
}
