// Stand-in for the byox DrawView library (not served): a drawing surface that records touch strokes
// and draws them, with the members the camera screen uses; it tells its listener when a stroke ends.
package com.byox.drawview.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import com.byox.drawview.enums.DrawingMode;

public class DrawView extends FrameLayout {
    /** The drawing view's listener; AdCloseHandler mode 4 is the camera screen's. */
    public interface OnDrawViewListener {
        /** A stroke has been drawn (the finger is lifted). */
        void onEndDrawing();
    }

    /** Strokes drawn so far, oldest first, each with the paint it was drawn with. */
    public final List<Path> S = new ArrayList<>();
    public final List<Paint> paints = new ArrayList<>();
    /** Index of the last stroke, -1 when there is none. */
    public int T = -1;
    public DrawingMode P = DrawingMode.DRAW;
    /** Stroke colour (RGB) and width for the next stroke. */
    public int s = 0;
    public int t = 6;
    private OnDrawViewListener listener;

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public DrawingMode getDrawingMode() {
        return this.P;
    }

    public void setOnDrawViewListener(OnDrawViewListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setColor(0xFF000000 | this.s);
                paint.setStrokeWidth(this.t);
                if (this.P == DrawingMode.ERASER) {
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                }
                Path path = new Path();
                path.moveTo(event.getX(), event.getY());
                this.S.add(path);
                this.paints.add(paint);
                this.T = this.S.size() - 1;
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (this.T < 0) {
                    return false;
                }
                this.S.get(this.T).lineTo(event.getX(), event.getY());
                if (event.getActionMasked() == MotionEvent.ACTION_UP && this.listener != null) {
                    this.listener.onEndDrawing();
                }
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    public boolean undo() {
        if (this.S.isEmpty()) {
            return false;
        }
        this.S.remove(this.S.size() - 1);
        this.paints.remove(this.paints.size() - 1);
        this.T = this.S.size() - 1;
        invalidate();
        return true;
    }

    public void clear() {
        this.S.clear();
        this.paints.clear();
        this.T = -1;
        invalidate();
    }

    public void b() {
        clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A layer of its own, so that eraser strokes clear earlier strokes and not the background.
        int layer = canvas.saveLayer(null, null);
        for (int i = 0; i < this.S.size(); i++) {
            canvas.drawPath(this.S.get(i), this.paints.get(i));
        }
        canvas.restoreToCount(layer);
    }
}
