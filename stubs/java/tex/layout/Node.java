// Stands in for JLaTeXMath's layout node type, the parent a TeX environment keeps (tex/layout is
// reached by no job).
package tex.layout;

public class Node {
}
