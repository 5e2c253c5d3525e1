// Stands in for AppCompat's MenuBuilder under its short name.
package n;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class k extends MenuBuilder {
    public k(Context context) {
        super(context);
    }
}
