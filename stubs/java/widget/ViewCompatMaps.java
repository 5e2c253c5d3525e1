// Stands in for androidx.core ViewCompat's view-animator map (AdapterDataObservable, reached by no job).
package widget;

import java.util.WeakHashMap;

public final class ViewCompatMaps {
    public static WeakHashMap viewPropertyAnimatorMap = new WeakHashMap();
}
