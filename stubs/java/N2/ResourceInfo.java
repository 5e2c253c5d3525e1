// Stands in for Play services' dynamite module selection: local and remote version, and which
// to use (-1 local, 1 remote, 0 none).
package N2;

public class ResourceInfo {
    public int type;
    public int value;
    public int result;
}
