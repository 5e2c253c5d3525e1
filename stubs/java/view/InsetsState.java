// Stands in for androidx.core's WindowInsetsAnimationCompat (DispatchTask kind 4, not reached when the app runs).
package view;

public class InsetsState {
}
