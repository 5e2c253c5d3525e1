/*
 * Marks an operation that is still running. It carries no data.
 */
package work.core;

import state.OperationState;

public final class InProgressState extends OperationState {
    @Override
    public final String toString() {
        return "IN_PROGRESS";
    }
}
