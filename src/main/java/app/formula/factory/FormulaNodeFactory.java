package app.formula.factory;

import android.content.Context;

import app.formula.view.FormulaBlock;

/**
 * Makes the editor's symbol nodes and numbers every formula and symbol name.
 */
public final class FormulaNodeFactory {
    public static int count;

    public static synchronized int nextId() {
        return ++count;
    }

    public static FormulaBlock createNode(Context context, String symbol, int level) {
        return new FormulaBlock(context, symbol, level);
    }
}
