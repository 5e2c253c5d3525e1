// Stands in for Firebase measurement's user property parcel (DispatchTask's measurement kinds, reached by no job).
package analytics;

public class UserPropertyParcel {
    public String name;

    public Object getValue() {
        return null;
    }
}
