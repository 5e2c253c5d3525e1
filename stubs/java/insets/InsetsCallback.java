// Stands in for androidx.core's WindowInsetsAnimationCompat callback (DispatchTask kind 4, not reached when the app runs).
package insets;

public interface InsetsCallback {
}
