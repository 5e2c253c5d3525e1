package app.galbetor;

public final class LatexRequest {
    public final String latex;
    public final String market;

    public LatexRequest(String str, String str2) {
        this.latex = str;
        this.market = str2;
    }
}
