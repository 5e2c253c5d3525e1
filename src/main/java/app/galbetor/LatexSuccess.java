package app.galbetor;

public final class LatexSuccess extends LatexResult {
    public String latex;

    public LatexSuccess() {
    }
}
