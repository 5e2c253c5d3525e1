// Stands in for Firebase measurement's proto helpers (DispatchTask's measurement kinds, not reached when the app runs).
package analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.d_2;

import java.util.HashMap;

public class ProtoUtils {
    public void setParamValue(d1_2 param, Object value) {
    }

    public static HashMap toMap(Bundle bundle, boolean nested) {
        return null;
    }

    public static EventParcel toEvent(d_2 event) {
        return null;
    }
}
