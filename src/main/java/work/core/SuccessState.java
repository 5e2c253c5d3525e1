package work.core;

import state.OperationState;

/**
 * Carries no result payload, only the fixed label.
 */
public final class SuccessState extends OperationState {
    @Override
    public final String toString() {
        return "SUCCESS";
    }
}
