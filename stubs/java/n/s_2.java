// Stands in for AppCompat's MenuItemWrapperICS under its short name.
package n;

import android.content.Context;

import androidx.appcompat.view.menu.MenuItemWrapperICS;

public class s_2 extends MenuItemWrapperICS {
    public s_2(Context context, K.a_2 item) {
        super(context, item);
    }
}
