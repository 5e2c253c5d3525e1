// Stands in for JLaTeXMath's layout node type, the parent a TeX environment keeps (tex/layout is
// not reached when the app runs).
package tex.layout;

public class Node {
}
