package app.galbetor;

public final class HtmlResult extends WebSolveResult {
    public String html;
}
