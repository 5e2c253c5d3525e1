package app.galbetor;

/** The cookie fetch's parameters; the request is fixed, so it carries none. */
public final class FetchParams {
}
