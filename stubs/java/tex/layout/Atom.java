// Stands in for JLaTeXMath's Atom, the base of its formula pieces (tex/layout is reached by no
// job).
package tex.layout;

public abstract class Atom {
}
