package app.galbetor;

public final class FailureResult extends ResultBase3 {
    public final String message;

    public FailureResult(String str) {
        this.message = str;
    }
}
