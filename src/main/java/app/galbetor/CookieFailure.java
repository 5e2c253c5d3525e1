package app.galbetor;

public final class CookieFailure extends CookieResult {
    public final String message;

    public CookieFailure(String str) {
        super();
        message = str;
    }
}
