// Stands in for Firebase measurement's parameter validator (DispatchTask's measurement kinds, not reached when the app runs).
package analytics;

import android.os.Bundle;

public class ParamValidator {
    public Object normalizeValue(Object value, String name) {
        return null;
    }

    public void putValue(Bundle bundle, String name, Object value) {
    }
}
