/*
 * A text view that, after applying a text appearance, also sets a line height read from that
 * appearance unless a theme boolean, which defaults to true, turns this off.
 * resolveDimensionPixelSize tries attribute indices in order, follows theme attribute references,
 * and returns the first non-negative pixel size, or -1 if none is found.
 */
package ui.textview;

import com.google.android.material.resources.MaterialAttributes;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import material.MaterialTextAppearance;

public final class LineHeightTextView extends AppCompatTextView {
    // Returns the first dimension found among the given indices, resolving theme attribute references.
    public static int resolveDimensionPixelSize(Context context, TypedArray attributes, int... indices) {
        int result = -1;

        // The loop stops at the first index that yields zero or more, so earlier indices win; with
        // no indices the result stays -1.
        for (int i = 0; i < indices.length && result < 0; ++i) {
            int index = indices[i];
            TypedValue value = new TypedValue();
            // A TYPE_ATTRIBUTE value holds a theme attribute id in data, so the size is read from
            // the current theme rather than from the array.
            if (attributes.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
                TypedArray themed = context.getTheme().obtainStyledAttributes(new int[]{value.data});
                result = themed.getDimensionPixelSize(0, -1);
                themed.recycle();
            } else {
                result = attributes.getDimensionPixelSize(index, -1);
            }
        }

        return result;
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        if (MaterialAttributes.resolveBoolean(context, 2130904238, true)) {
            TypedArray attributes = context.getTheme().obtainStyledAttributes(resId, MaterialTextAppearance.ATTRS);
            int lineHeight = resolveDimensionPixelSize(this.getContext(), attributes, 1, 2);
            attributes.recycle();
            // A negative result means neither index held a size, so the current line height is
            // left unchanged.
            if (lineHeight >= 0) {
                this.setLineHeight(lineHeight);
            }
        }
    }

    public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
