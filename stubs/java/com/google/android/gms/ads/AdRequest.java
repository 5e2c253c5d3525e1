// Stand-in for AdMob's AdRequest and its Builder (play-services-ads is not served): a request with no targeting,
// a builder with nothing to set.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public AdRequest(Builder builder) {
    }

    public static final class Builder {
        public Builder(int kind) {
        }
    }
}
