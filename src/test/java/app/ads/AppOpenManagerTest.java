package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.dalsadex.math.activity.StartActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Each time the app comes to the foreground the app-open ad is loaded; on no fill it is tried 3 more times,
 * and the screen stays usable. (Managers of earlier tests' applications share the process lifecycle, so the
 * counts are compared per start.)
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    private static long logs(String message) {
        return ShadowLog.getLogsForTag("AppOpenManager").stream().filter(log -> log.msg.equals(message)).count();
    }

    @Test
    public void noFillIsRetriedOnEachReturnToForeground() {
        // A phone creates the manifest's providers at process start; Robolectric tests do not.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ActivityController<StartActivity> home = Robolectric.buildActivity(StartActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        long starts = logs("Can not show ad.");
        assertTrue(starts > 0);
        assertEquals(4 * starts, logs("error in loading"));

        home.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2 * starts, logs("Can not show ad."));
        assertEquals(8 * starts, logs("error in loading"));
        assertFalse(home.get().isFinishing());
    }
}
