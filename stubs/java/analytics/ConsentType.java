// Stands in for Firebase measurement's consent types (DispatchTask's measurement kinds, reached by no job).
package analytics;

public enum ConsentType {
    ANALYTICS_STORAGE
}
