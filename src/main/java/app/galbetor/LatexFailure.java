package app.galbetor;

public final class LatexFailure extends LatexResult {
    public final String message;

    public LatexFailure(String str) {
        message = str;
    }
}
