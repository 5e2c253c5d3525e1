// Stands in for Firebase measurement's user property parcel (DispatchTask's measurement kinds, not reached when the app runs).
package analytics;

public class UserPropertyParcel {
    public String name;

    public Object getValue() {
        return null;
    }
}
