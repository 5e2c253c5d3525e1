// Stands in for Firebase measurement's app metadata parcel (DispatchTask's measurement kinds, not reached when the app runs).
package analytics;

public class AppMetadata {
    public String packageName;
    public String appId;
}
