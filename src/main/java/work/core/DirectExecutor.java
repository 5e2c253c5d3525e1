/*
 * Runs each submitted command at once on the calling thread, with no queueing. A null command is
 * rejected before anything runs.
 */
package work.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "command");
        runnable.run();
    }

    @Override
    public final String toString() {
        return "DirectExecutor";
    }
}
