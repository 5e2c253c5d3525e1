package app.galbetor;

public final class TextResult2 extends ResultBase {
    public String text;
}
