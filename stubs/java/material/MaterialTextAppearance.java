// Stands in for Material's MaterialTextAppearance styleable as LineHeightTextView (not reached when the app runs) reads it; the
// served Material lacks its letterSpacing entry: letterSpacing, android:lineHeight, app:lineHeight.
package material;

public final class MaterialTextAppearance {
    public static final int[] ATTRS = {
        android.R.attr.letterSpacing, android.R.attr.lineHeight, com.google.android.material.R.attr.lineHeight
    };
}
