// Stands in for androidx.core's WindowInsetsAnimationCompat (DispatchTask kind 4, reached by no job).
package view;

public class InsetsState {
}
