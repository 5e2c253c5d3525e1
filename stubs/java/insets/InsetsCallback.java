// Stands in for androidx.core's WindowInsetsAnimationCompat callback (DispatchTask kind 4, reached by no job).
package insets;

public interface InsetsCallback {
}
