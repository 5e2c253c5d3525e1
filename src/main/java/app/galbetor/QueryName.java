package app.galbetor;

public final class QueryName {

    public final String queryName;

    public QueryName(String str) {
        this.queryName = str;
    }
}
