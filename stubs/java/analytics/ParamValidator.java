// Stands in for Firebase measurement's parameter validator (DispatchTask's measurement kinds, reached by no job).
package analytics;

import android.os.Bundle;

public class ParamValidator {
    public Object normalizeValue(Object value, String name) {
        return null;
    }

    public void putValue(Bundle bundle, String name, Object value) {
    }
}
