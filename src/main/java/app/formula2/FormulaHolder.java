package app.formula2;

import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

/**
 * The open keyboard's views: the root editor, its scroll view and the confirm key.
 */
public final class FormulaHolder {
    public static FormulaHolder instance;
    public View editView;
    public Context context;
    public HorizontalScrollView scrollView;
    public TextView textView;

    public static synchronized FormulaHolder getInstance() {
        if (instance == null) {
            instance = new FormulaHolder();
        }
        return instance;
    }
}
