package n;

import com.dalsadex.math.activity.SplashActivity;

/** Holds the splash for SplashRedirectTask, which opens StartActivity from it. */
public final class m_2 {
    public final SplashActivity p;

    public m_2(SplashActivity splashActivity) {
        this.p = splashActivity;
    }
}
