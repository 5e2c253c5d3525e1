/*
 * Marks an operation as failed and keeps its throwable. toString shows the throwable's message, or
 * "null" when it has none.
 */
package work.core;

import state.OperationState;

public final class FailureState extends OperationState {

    public final Throwable throwable;

    public FailureState(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final String toString() {
        return "FAILURE (" + this.throwable.getMessage() + ")";
    }
}
