package app.ads;

import android.content.Intent;

import com.dalsadex.math.activity.SplashActivity;
import com.dalsadex.math.activity.StartActivity;

import app.ui.SplashTask;

/** Goes on from the splash once its app-open ad is over or absent: opens StartActivity and finishes the splash. */
public final class SplashAdContinuation {
    public final SplashTask task;

    public SplashAdContinuation(SplashTask task) {
        this.task = task;
    }

    public final void proceed() {
        SplashActivity activity = this.task.activity;
        activity.startActivity(new Intent(activity, StartActivity.class));
        activity.finish();
    }
}
