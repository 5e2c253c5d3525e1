// Stands in for androidx.fragment's SpecialEffectsController (DispatchTask kind 16, reached by no job).
package effects;

public class EffectsController {
}
