package app.formula2;

import android.content.ComponentName;
import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import tabservice.ICustomTabsCallback;
import tabservice.ICustomTabsService;

/**
 * The open keyboard's views: the root editor, its scroll view and the confirm key.
 */
public final class FormulaHolder {
    public static FormulaHolder instance;
    public View editView;
    public Context context;
    public HorizontalScrollView scrollView;
    public TextView textView;
    // CustomTabsServiceConnection's session (androidx.browser CustomTabsSession, not reached when the app runs).
    public ICustomTabsService service;
    public ICustomTabsCallback.Stub callback;
    public ComponentName componentName;
    public Object sessionId;

    public FormulaHolder() {
    }

    public FormulaHolder(int kind) {
    }

    public static synchronized FormulaHolder getInstance() {
        if (instance == null) {
            instance = new FormulaHolder();
        }
        return instance;
    }
}
