// Stands in for the Firebase measurement script runtime (not served under this name): an operator group, a its operators.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public class t_2 {
    public final int b;
    public final ArrayList a = new ArrayList();

    public t_2(int group) {
        this.b = group;
    }
}
