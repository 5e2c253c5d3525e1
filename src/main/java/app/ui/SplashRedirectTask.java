/*
 * Runnable that leaves the splash screen. It casts the holder's p to SplashActivity, starts
 * StartActivity and finishes the splash. Both kind branches take the same steps, so kind does not
 * change the outcome. holder.p must be a SplashActivity, or the cast throws ClassCastException.
 */
package app.ui;

import android.content.Intent;

import com.dalsadex.math.activity.SplashActivity;
import com.dalsadex.math.activity.StartActivity;

import common.SplashHolder;

public final class SplashRedirectTask implements Runnable {
    public final int kind;
    public final SplashHolder holder;

    public SplashRedirectTask(SplashHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SplashHolder holder = this.holder;
                ((SplashActivity) holder.p).startActivity(new Intent((SplashActivity) holder.p, StartActivity.class));
                ((SplashActivity) holder.p).finish();
                return;
            default:
                SplashHolder holder2 = this.holder;
                ((SplashActivity) holder2.p).startActivity(new Intent((SplashActivity) holder2.p, StartActivity.class));
                ((SplashActivity) holder2.p).finish();
                return;
        }
    }
}
