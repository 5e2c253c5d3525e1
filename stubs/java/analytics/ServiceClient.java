// Stands in for Firebase measurement's service client (DispatchTask's measurement kinds, not reached when the app runs).
package analytics;

import com.google.android.gms.internal.measurement.U_2;

public class ServiceClient {
    public ServiceApi service;

    public Settings settings() {
        return null;
    }

    public AnalyticsLog getLog() {
        return null;
    }

    public Identity identity() {
        return null;
    }

    public void onServiceCall() {
    }

    public Results results() {
        return null;
    }

    public static class Settings {
        public StringSetting instanceId;

        public ConsentState consentState() {
            return null;
        }
    }

    public static class ConsentState {
        /**
         * Always false in this stub; Firebase's consent state answers from its stored consent
         * settings.
         */
        public boolean isGranted(ConsentType type) {
            return false;
        }
    }

    public static class StringSetting {
        public void set(String value) {
        }
    }

    public static class Identity {
        public void setAppInstanceId(String id) {
        }
    }

    public static class Results {
        public void returnString(String value, U_2 receiver) {
        }
    }
}
