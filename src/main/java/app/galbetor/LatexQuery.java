package app.galbetor;

public final class LatexQuery {
    public final String latex;
    public final String market;

    public LatexQuery(String str, String str2) {
        this.latex = str;
        this.market = str2;
    }
}
