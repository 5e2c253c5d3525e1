/*
 * Inflates one of three line layouts chosen by level and reports itself as editable, the only
 * behavior it adds to FormulaView.
 */
package app.formula.view;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;

import com.dalsadex.math.R;

/**
 * 编辑竖线
 */
public final class EditLineView extends FormulaView {

    public EditLineView(Context context, int level) {
        // The superclass always receives level 1; the level argument only picks the layout, and
        // any value other than 1 or 2 uses the level-3 layout.
        super(context, 1);

        Log.d("LineView", "添加编辑竖线");
        TAG = "LineView";
        if(level == 1){
            LayoutInflater.from(getContext()).inflate(R.layout.layout_line, this);
        } else if(level == 2){
            LayoutInflater.from(getContext()).inflate(R.layout.layout_line_2, this);
        } else {
            LayoutInflater.from(getContext()).inflate(R.layout.layout_line_3, this);
        }
    }

    @Override
    public final boolean isEditable() {
        return true;
    }
}
