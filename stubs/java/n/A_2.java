// Stands in for AppCompat's MenuWrapperICS under its short name.
package n;

import android.content.Context;

import androidx.appcompat.view.menu.MenuWrapperICS;

public class A_2 extends MenuWrapperICS {
    public A_2(Context context, k menu) {
        super(context, menu);
    }
}
