// Stands in for Firebase measurement's app metadata parcel (DispatchTask's measurement kinds, reached by no job).
package analytics;

public class AppMetadata {
    public String packageName;
    public String appId;
}
