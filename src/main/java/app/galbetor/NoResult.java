package app.galbetor;

public final class NoResult extends WebSolveResult {
}
