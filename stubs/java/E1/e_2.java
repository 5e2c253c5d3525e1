// Stands in for the Firebase measurement script runtime (not served under this name): the evaluator; p maps each operator to its group.
package E1;

import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.t_2;

import java.util.HashMap;

public class e_2 {
    public final int kind;
    public HashMap p;
    public t_2 q;

    public e_2(int kind) {
        this.kind = kind;
    }

    public void q(t_2 group) {
        for (Object operator : group.a) {
            this.p.put(operator, group);
        }
    }

    public o_2 p(c_2 scope, o_2 value) {
        return value;
    }
}
