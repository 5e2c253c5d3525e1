// Stand-in for AdMob's AdRequest (play-services-ads is not served): a request with no targeting.
package admob;

import builders.RequestBuilder;

public final class EditorState {
    public EditorState(RequestBuilder builder) {
    }
}
