// Stands in for Firebase measurement's event parameters parcel (DispatchTask's measurement kinds, not reached when the app runs).
package analytics;

import android.os.Bundle;

public class EventParams {
    public Bundle bundle;

    public EventParams(Bundle bundle) {
    }

    public Bundle toBundle() {
        return null;
    }
}
