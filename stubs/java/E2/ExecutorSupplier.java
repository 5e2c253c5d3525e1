// Stands in for the data-transport executor wrapper that FormulaViewFactory.get builds (not reached
// when the app runs): it runs each task on the executor it wraps.
package E2;

import java.util.concurrent.Executor;

public final class ExecutorSupplier implements Executor {
    public final Executor executor;
    public final int kind;

    public ExecutorSupplier(Executor executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
