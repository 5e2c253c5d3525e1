// Stands in for androidx.fragment's SpecialEffectsController (DispatchTask kind 16, not reached when the app runs).
package effects;

public class EffectsController {
}
