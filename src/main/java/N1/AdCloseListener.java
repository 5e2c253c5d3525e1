package N1;

/** Listener of the drawing view (DrawView.setOnDrawViewListener); AdCloseHandler mode 4 is the camera screen's. */
public interface AdCloseListener {
    /** A stroke has been drawn (the finger is lifted). */
    void onEndDrawing();
}
