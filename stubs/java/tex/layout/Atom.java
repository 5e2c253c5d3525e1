// Stands in for JLaTeXMath's Atom, the base of its formula pieces (tex/layout is not reached
// when the app runs).
package tex.layout;

public abstract class Atom {
}
