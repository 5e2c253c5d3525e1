// Stands in for Firebase measurement's conditional user property parcel (DispatchTask's measurement kinds, reached by no job).
package analytics;

public class ConditionalPropertyParcel {
    public UserPropertyParcel property;
}
