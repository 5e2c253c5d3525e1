// Stands in for kotlinx-coroutines' REUSABLE_CLAIMED symbol (app.coroutines, not reached when the app runs).
package dispatch;

public final class DispatchSymbols {
    public static final Object REUSABLE_CLAIMED = new Object();
}
