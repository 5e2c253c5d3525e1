package app.galbetor;

public final class ErrorResult extends SolveResult {
    public final String message;

    public ErrorResult(String str) {
        this.message = str;
    }
}
