/*
 * Mutable pair of a label string and a boolean flag.
 */
package app.formula2;

public final class LabelFlag {
    public boolean flag;
    public String label;

    public LabelFlag(String str, boolean z) {
        this.flag = z;
        this.label = str;
    }

    public LabelFlag() {}
}
