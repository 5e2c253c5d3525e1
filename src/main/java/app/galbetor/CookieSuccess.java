package app.galbetor;

import java.util.HashMap;

public final class CookieSuccess extends CookieResult {
    public HashMap cookies;

    public CookieSuccess() {
    }
}
