// Stands in for AndroidX RecyclerView's AdapterHelper (AdapterDataObservable, not reached when the app runs).
package widget;

import java.util.ArrayList;

public class AdapterHelper {
    public Object c = new ArrayList();
    public int a;

    public Object l(Object payload, int cmd, int positionStart, int itemCount) {
        return new Object[]{cmd, positionStart, itemCount, payload};
    }

    public boolean j() {
        return !((ArrayList) c).isEmpty();
    }
}
