// Stands in for the Firebase measurement script runtime (not served under this name): a scope of named values.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;

public class ScriptScope {
    public final ScriptScope parent;
    public final ScriptEvaluator evaluator;
    public final HashMap values = new HashMap();

    public ScriptScope(ScriptScope parent, ScriptEvaluator evaluator) {
        this.parent = parent;
        this.evaluator = evaluator;
    }

    public ScriptScope b() {
        return new ScriptScope(this, this.evaluator);
    }

    public void j(String name, o_2 value) {
        this.values.put(name, value);
    }
}
