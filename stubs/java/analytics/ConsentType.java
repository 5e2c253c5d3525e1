// Stands in for Firebase measurement's consent types (DispatchTask's measurement kinds, not reached when the app runs).
package analytics;

public enum ConsentType {
    ANALYTICS_STORAGE
}
