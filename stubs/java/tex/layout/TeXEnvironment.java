// Stands in for JLaTeXMath's TeXEnvironment as the parser takes it (tex/layout is reached by no
// job).
package tex.layout;

public class TeXEnvironment {
}
