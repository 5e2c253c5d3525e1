// Stands in for the Firebase measurement script runtime (not served under this name): the module map holder.
package com.google.android.gms.internal.measurement;

public class v2 {
    public Object a;
}
