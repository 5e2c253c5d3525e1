package app.galbetor;

public final class ErrorResult2 extends ResultBase {
    public final String message;

    public ErrorResult2(String str) {
        this.message = str;
    }
}
