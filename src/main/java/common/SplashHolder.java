package common;

import com.dalsadex.math.activity.SplashActivity;

/** Holds the splash for SplashRedirectTask, which opens StartActivity from it. */
public final class SplashHolder {
    public final SplashActivity p;

    public SplashHolder(SplashActivity splashActivity) {
        this.p = splashActivity;
    }
}
