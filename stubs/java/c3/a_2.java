// Stands in for Material's MaterialTextAppearance styleable (LineHeightTextView, reached by no job):
// letterSpacing, android:lineHeight, app:lineHeight.
package c3;

public final class a_2 {
    public static final int[] q = {
        android.R.attr.letterSpacing, android.R.attr.lineHeight, com.google.android.material.R.attr.lineHeight
    };
}
