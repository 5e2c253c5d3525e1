// Stands in for Firebase measurement's conditional user property parcel (DispatchTask's measurement kinds, not reached when the app runs).
package analytics;

public class ConditionalPropertyParcel {
    public UserPropertyParcel property;
}
