package views;

import android.widget.RelativeLayout;

import app.camera2.AdCloseHandler;
import com.dalsadex.math.R;
import app.formula.view.MathTouchListener;

/**
 * The crop frame's controller: first is the frame, second the camera screen's handler. Dragging any
 * of the frame's four corners resizes the frame (MathTouchListener).
 */
public final class CropFrameResizer {
    public final RelativeLayout first;
    public final AdCloseHandler second;

    public CropFrameResizer(RelativeLayout frame, AdCloseHandler handler) {
        this.first = frame;
        this.second = handler;
        MathTouchListener listener = new MathTouchListener(this, 4);
        for (int id : new int[]{R.id.top_left, R.id.top_right, R.id.bottom_left, R.id.bottom_right}) {
            frame.findViewById(id).setOnTouchListener(listener);
        }
    }
}
