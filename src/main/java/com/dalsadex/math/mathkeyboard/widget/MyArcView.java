/*
 * View that strokes a single black arc inside the lower two-thirds of its bounds, using an
 * anti-aliased 2-pixel stroke.
 */
package com.dalsadex.math.mathkeyboard.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class MyArcView extends View {
    /**
     * Paint used to draw the arc.
     */
    public final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyArcView(Context context, AttributeSet attr) {
        super(context, attr);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setColor(Color.BLACK);
        arcPaint.setTextSize(12);
        arcPaint.setStrokeWidth(2);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制圆弧
        RectF oval = new RectF(0, getHeight() / 3, getWidth(), getHeight());
        // Angles are in degrees clockwise from 3 o'clock; starting at -30 and sweeping -120 runs
        // counterclockwise to -150 across the top of the oval, with no lines to its center.
        canvas.drawArc(oval, -30, -120, false, arcPaint);
    }
}
