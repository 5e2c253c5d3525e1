// Stand-in for the byox DrawView library's drawing modes (not served).
package drawview;

public enum DrawingMode {
    DRAW,
    ERASER
}
