package app.galbetor;

public final class HtmlResult extends ResultBase2 {
    public String html;
}
