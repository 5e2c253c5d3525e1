// Stands in for JLaTeXMath's TeXEnvironment as the parser takes it (tex/layout is not reached
// when the app runs).
package tex.layout;

public class TeXEnvironment {
}
