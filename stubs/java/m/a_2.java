// Stands in for AppCompat's ActionMode.Callback under the short names HistoryStore's action-mode variant implements.
package m;

import android.view.Menu;
import android.view.MenuItem;

public interface a_2 {
    void b(b_2 mode);

    boolean d(b_2 mode, Menu menu);

    boolean e(b_2 mode, MenuItem item);

    boolean f(b_2 mode, n.k menu);
}
