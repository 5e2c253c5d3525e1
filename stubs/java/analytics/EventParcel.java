// Stands in for Firebase measurement's event parcel (DispatchTask's measurement kinds, not reached when the app runs).
package analytics;

public class EventParcel {
    public String name;
    public EventParams params;
    public String origin;
    public long timestamp;

    public EventParcel(String name, EventParams params, String origin, long timestamp) {
    }
}
