package app.galbetor;

public final class TextResult extends SolveResult {
    public String text;
}
