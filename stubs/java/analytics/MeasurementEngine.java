// Stands in for Firebase measurement's core (DispatchTask's measurement kinds, not reached when the app runs).
package analytics;

public class MeasurementEngine {
    public AnalyticsDatabase database;
    public ConfigStore configs;
    public ProtoUtils protoUtils;

    public static void checkReady(Object component) {
    }

    /**
     * Checks nothing here, unlike Firebase measurement, which throws off its worker thread.
     */
    public void verifyWorkerThread() {
    }

    public AnalyticsLog logger() {
        return null;
    }

    public void clearConditionalProperty(ConditionalPropertyParcel property, AppMetadata metadata) {
    }

    public void applyConditionalProperty(ConditionalPropertyParcel property, AppMetadata metadata) {
    }

    public void logEventForApp(EventParcel event, String appId) {
    }

    public void clearUserProperty(String name, AppMetadata metadata) {
    }

    public void applyUserProperty(UserPropertyParcel property, AppMetadata metadata) {
    }
}
