// Stands in for the Firebase measurement script runtime (not served under this name): the evaluator; p maps each operator to its group.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;

public class ScriptEvaluator {
    public final int kind;
    public HashMap p;
    public t_2 q;

    public ScriptEvaluator(int kind) {
        this.kind = kind;
    }

    public void q(t_2 group) {
        for (Object operator : group.a) {
            this.p.put(operator, group);
        }
    }

    public o_2 p(ScriptScope scope, o_2 value) {
        return value;
    }
}
