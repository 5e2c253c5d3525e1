/*
 * Custom view that draws one crop-frame corner as two thick strokes starting near its center. The
 * constructor maps an integer layout attribute to a Corner. onDraw passes that Corner's firstLine
 * and secondLine codes to drawCornerLine, where each code picks a direction (1 up, 2 down, 3 left,
 * 4 right) and a line as long as the view's width is drawn that way. getOffsetX and getOffsetY
 * return pixel offsets derived from the view size.
 */
package com.dalsadex.math.cropcontrol;

import com.dalsadex.math.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import crop.Corner;

import latex.ParameterChecks;

import kotlin.jvm.internal.Intrinsics;

public final class CornerView extends View {
    /**
     * Can be replaced with setCorner; onDraw and the offset getters fail their null check if it is
     * null.
     */
    public Corner corner;

    public CornerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CornerView, 0, 0);
        Intrinsics.checkNotNullExpressionValue(a, "context.theme.obtainStyl\u2026ew,\n                0, 0)");
        try {
            // -10 is returned when the attribute is absent; it falls to the default branch like
            // any value outside 0–3, so the corner becomes BOTTOM_LEFT.
            int cornerValue = a.getInt(0, -10);
            Corner parsed;
            switch (cornerValue) {
                case 0:
                    parsed = Corner.TOP_LEFT;
                    break;
                case 1:
                    parsed = Corner.TOP_RIGHT;
                    break;
                case 2:
                    parsed = Corner.BOTTOM_LEFT;
                    break;
                case 3:
                    parsed = Corner.BOTTOM_RIGHT;
                    break;
                default:
                    parsed = Corner.BOTTOM_LEFT;
            }
            corner = parsed;
        } finally {
            // The TypedArray must be recycled even if parsing throws, hence the finally.
            a.recycle();
        }
    }

    public final void drawCornerLine(Canvas canvas, int position) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        ParameterChecks.checkParameter(position, "line");
        int halfBorderWidth = 8;
        int length = getWidth();
        int offsetX = 0;
        int offsetY = 0;
        // Codes 1 and 2 move along y (negative is up in screen coordinates), 3 and 4 along x; any
        // other code throws.
        switch (position) {
            case 1:
                offsetY = -1;
                break;
            case 2:
                offsetY = 1;
                break;
            case 3:
                offsetX = -1;
                break;
            case 4:
                offsetX = 1;
                break;
            default:
                throw null;
        }

        // The start point is shifted back by half the stroke width along the line direction
        int startX = getWidth() / 2 + (int) (offsetX * halfBorderWidth * -0.5F);
        int startY = getHeight() / 2 + (int) (offsetY * halfBorderWidth * -0.5F);
        Paint cornerPaint = new Paint();
        cornerPaint.setColor(ContextCompat.getColor(getContext(), R.color.corner_color));
        cornerPaint.setStrokeWidth(halfBorderWidth);
        canvas.drawLine(startX, startY, startX + length * offsetX, startY + length *
                offsetY, cornerPaint);
    }

    public final Corner getCorner() {
        return corner;
    }

    public final void setCorner(Corner corner) {
        this.corner = corner;
    }

    public final int getOffsetX() {
        Intrinsics.checkNotNull(corner);
        return (int) (getWidth() * 1.0F);
    }

    public final int getOffsetY() {
        Intrinsics.checkNotNull(corner);
        // The Corner's factor scales the height; with a factor of 0.5 and a height of 40, the
        // result is 20.
        return (int) (getHeight() * corner.offsetYFactor);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        Intrinsics.checkNotNull(corner);
        // Both strokes start near the view center, so together they form the corner's two arms.
        drawCornerLine(canvas, corner.firstLine);
        Intrinsics.checkNotNull(corner);
        drawCornerLine(canvas, corner.secondLine);
    }
}
