/*
 * Text view for the math keyboard. It renders glyphs from a bundled icon font, handles touches
 * through a MathTouchListener, and reads from the textBorders attribute which sides get a border.
 * The constructor loads the font, parses the attribute into side codes L, T, R, B (or N), and sets
 * a selector background. A missing or blank value means all four sides; a comma-separated value is
 * matched item by item.
 */
package com.dalsadex.math.mathkeyboard.widget;

import app.ads.EmptyIntArrays;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import com.dalsadex.math.R;

import app.formula.view.MathTouchListener;

import java.util.ArrayList;

public class BorderTextView extends TextView {

    private static final String TAG = "CustomTextView";
    /**
     * The side keywords are compared against the upper-cased spec, so attribute values are
     * case-insensitive.
     */
    private static final String ALL = "ALL";
    private static final String LEFT = "LEFT";
    private static final String TOP = "TOP";
    private static final String RIGHT = "RIGHT";
    private static final String BOTTOM = "BOTTOM";
    /**
     * 边框
     */
    public final ArrayList<String> borders;

    /**
     * 字体图标:iconfont.ttf
     */
    public Typeface iconTypeface;

    /**
     * 边框配置
     */
    public final String borderSpec;

    /**
     * 自定义对象设置
     */
    public BorderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            // If the asset is missing or unreadable, the error is logged, iconTypeface stays null,
            // and null is what setTypeface receives.
            iconTypeface = Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf");
        } catch (Exception e) {
            Log.e(TAG, " 加载 iconfont 字体文件失败");
        }
        setTypeface(iconTypeface);

        // Created before the attributes are read; the same listener is registered below with
        // setOnTouchListener.
        touchListener = new MathTouchListener(this, 0);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BorderTextView);
        //边框配置
        borderSpec = a.getString(R.styleable.BorderTextView_textBorders);

        borders = new ArrayList<String>();

        // Only null or whitespace-only values count as unset.
        if (borderSpec == null || "".equals(borderSpec.trim())) {
            //布局未定义border设置,则默认为all，上下左右都设置边框
            borders.add("L");
            borders.add("T");
            borders.add("R");
            borders.add("B");
        } else {
            String spec = borderSpec.toUpperCase();
            if (spec.contains(",")) {
                // Items are not trimmed, so "LEFT, TOP" yields only L because " TOP" matches
                // nothing; unknown items are skipped.
                String[] items = spec.split(",");
                for (int i = 0; i < items.length; i++) {
                    // ALL adds all four sides and ends the loop, so later items are ignored;
                    // earlier items can repeat a side, for example "LEFT,ALL" gives L, L, T, R, B.
                    if (ALL.equals(items[i])) {
                        borders.add("L");
                        borders.add("T");
                        borders.add("R");
                        borders.add("B");
                        break;
                    }
                    if (LEFT.equals(items[i])) {
                        borders.add("L");
                        continue;
                    }
                    if (TOP.equals(items[i])) {
                        borders.add("T");
                        continue;
                    }
                    if (RIGHT.equals(items[i])) {
                        borders.add("R");
                        continue;
                    }
                    if (BOTTOM.equals(items[i])) {
                        borders.add("B");
                        continue;
                    }
                }
            } else {
                // For a single value, NULL maps to N, and any unrecognised word leaves the list
                // empty.
                if (ALL.equals(spec)) {
                    borders.add("L");
                    borders.add("T");
                    borders.add("R");
                    borders.add("B");
                } else {
                    if (LEFT.equals(spec)) {
                        borders.add("L");
                    } else if (TOP.equals(spec)) {
                        borders.add("T");
                    } else if (RIGHT.equals(spec)) {
                        borders.add("R");
                    } else if (BOTTOM.equals(spec)) {
                        borders.add("B");
                    } else if ("NULL".equals(spec)) {
                        borders.add("N");
                    }
                }
            }
        }

        //TODO 解析边框宽度
        a.getInt(R.styleable.BorderTextView_textBorderWidth, 1);
        a.recycle();

        // Clickable so the view takes the full touch sequence and the selector background can show
        // its pressed state.
        setClickable(true);
        setOnTouchListener(touchListener);
        Drawable drawable = getContext().getResources().getDrawable(R.drawable.mathkb_selector_btn_bottom_gap);
        setBackground(drawable);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Border sides are only inspected here; nothing is drawn for them
        if (borders.size() > 0) {
            for (int i = 0; i < borders.size(); i++) {
                if (!"L".equals(borders.get(i)) && !"T".equals(borders.get(i)) && !"R".equals(borders.get(i))) {
                    "B".equals(borders.get(i));
                }
            }
        }
    }

    /**
     * Assigned once in the constructor, before it is registered as the touch listener.
     */
    public final MathTouchListener touchListener;


}
