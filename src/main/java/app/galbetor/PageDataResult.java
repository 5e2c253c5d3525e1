/*
 * Wraps a fetched page's HTML string as one page-fetch result.
 */
package app.galbetor;

public final class PageDataResult extends PageFetchResult {
    public final String html;

    public PageDataResult(String str) {
        this.html = str;
    }
}
