// Stands in for kotlinx-coroutines' REUSABLE_CLAIMED symbol (app.coroutines, reached by no job).
package dispatch;

public final class DispatchSymbols {
    public static final Object REUSABLE_CLAIMED = new Object();
}
