/*
 * Editable formula view: the constructor sets the view mode, a fresh root-node map, a root touch
 * listener and a grey background, then applies the layout configuration.
 */
package com.dalsadex.math.mathkeyboard.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;

import app.formula.view.FormulaView;
import formula.RootTouchListener;

import java.util.HashMap;

import app.formula.factory.FormulaNodeFactory;

public class EditView extends FormulaView {

    public EditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewMode = 1;
        readOnly = false;
        mRootNodeMap = new HashMap<>();
        mDefaultOnTouchListener = new RootTouchListener(this, 1);
        TAG = this.getClass().getSimpleName() + "&" + FormulaNodeFactory.nextId();
        Log.d("EditView", "添加编辑框");
        TAG = this.getClass().getSimpleName();
        // #dddddd is a light grey that sets the editor apart from its surroundings.
        setBackgroundColor(Color.parseColor("#dddddd"));
        configureLayout(this, false, true);
    }
}
