// Stand-in for AdMob's AdRequest.Builder (play-services-ads is not served): nothing to set.
package builders;

public final class RequestBuilder {
    public RequestBuilder(int kind) {
    }
}
