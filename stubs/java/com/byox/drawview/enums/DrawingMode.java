// Stand-in for the byox DrawView library's drawing modes (not served).
package com.byox.drawview.enums;

public enum DrawingMode {
    DRAW,
    ERASER
}
