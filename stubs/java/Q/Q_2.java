// Stands in for androidx.core ViewCompat's view-animator map (AdapterDataObservable, reached by no job).
package Q;

import java.util.WeakHashMap;

public final class Q_2 {
    public static WeakHashMap a = new WeakHashMap();
}
