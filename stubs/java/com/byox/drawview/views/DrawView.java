// Stand-in for the byox DrawView library (not served): a drawing surface that keeps its strokes,
// with the members the camera screen uses (the drawing pad adds the touch handling).
package com.byox.drawview.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import N1.AdCloseListener;
import drawview.DrawingMode;

public class DrawView extends FrameLayout {
    /** Strokes drawn so far, oldest first. */
    public final List<Path> S = new ArrayList<>();
    /** Index of the last stroke, -1 when there is none. */
    public int T = -1;
    public DrawingMode P = DrawingMode.DRAW;
    /** Stroke colour (RGB) and width. */
    public int s = 0;
    public int t = 6;
    private AdCloseListener listener;

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public DrawingMode getDrawingMode() {
        return this.P;
    }

    public void setOnDrawViewListener(AdCloseListener listener) {
        this.listener = listener;
    }

    public boolean undo() {
        if (this.S.isEmpty()) {
            return false;
        }
        this.S.remove(this.S.size() - 1);
        this.T = this.S.size() - 1;
        invalidate();
        return true;
    }

    public void clear() {
        this.S.clear();
        this.T = -1;
        invalidate();
    }

    public void b() {
        clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFF000000 | this.s);
        paint.setStrokeWidth(this.t);
        for (Path path : this.S) {
            canvas.drawPath(path, paint);
        }
    }
}
