// Stands in for Firebase measurement's service binder (DispatchTask's measurement kinds, not reached when the app runs).
package analytics;

public class ServiceBinder {
    public MeasurementEngine engine;

    public void forwardEvent(EventParcel event, AppMetadata metadata) {
    }
}
