// Stands in for AndroidX RecyclerView under the shrunk member names AdapterDataObservable uses (not reached when the app runs;
// the history screen uses the real androidx RecyclerView).
package widget;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

public class RecyclerView extends View {
    public static int[] I0;

    public final AdapterHelper r = new AdapterHelper();
    public final RecyclerState s0_3 = new RecyclerState();
    public boolean E;
    public boolean F;
    public boolean M_3;
    // Applies the pending adapter updates: the queue is emptied and a layout pass requested.
    public final Runnable v = () -> {
        ((ArrayList) r.c).clear();
        r.a = 0;
        requestLayout();
    };

    public RecyclerView(Context context) {
        super(context);
    }

    public void i(String message) {
    }

    public void U(boolean dispatchItemsChanged) {
    }
}
