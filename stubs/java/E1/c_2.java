// Stands in for the Firebase measurement script runtime (not served under this name): a scope of named values.
package E1;

import com.google.android.gms.internal.measurement.o_2;

import java.util.HashMap;

public class c_2 {
    public final c_2 parent;
    public final e_2 evaluator;
    public final HashMap values = new HashMap();

    public c_2(c_2 parent, e_2 evaluator) {
        this.parent = parent;
        this.evaluator = evaluator;
    }

    public c_2 b() {
        return new c_2(this, this.evaluator);
    }

    public void j(String name, o_2 value) {
        this.values.put(name, value);
    }
}
