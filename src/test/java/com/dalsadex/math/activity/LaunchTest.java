/*
 * Finds the launcher activity in the manifest, builds it, and advances the main looper three
 * seconds so the splash can start its next screen. It checks that this next screen is
 * StartActivity and that the splash is finishing. It then builds StartActivity from that same
 * intent and checks that the four option views are shown, that the draw label reads "Draw", and
 * that the shimmer layout is hidden.
 */
package com.dalsadex.math.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dalsadex.math.R;

import com.dalsadex.math.base.AndroidApplication;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's launcher, run under the real Application, shows the splash and then the home screen with its four options. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherOpensHome() throws Exception {
        AndroidApplication app = (AndroidApplication) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // If the splash waits longer than three seconds, next is null and the following line
        // throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Built from the splash's own intent, so any extras the splash set reach the home screen.
        StartActivity home = Robolectric.buildActivity(StartActivity.class, next).setup().get();
        for (int id : new int[]{R.id.rl_option, R.id.ll_first_option, R.id.ll_second_option, R.id.ll_third_option}) {
            assertTrue(home.findViewById(id).isShown());
        }
        assertEquals("Draw", ((TextView) home.findViewById(R.id.start_draw)).getText().toString());
        assertFalse(home.findViewById(R.id.shimmer_layout).isShown());
    }
}
