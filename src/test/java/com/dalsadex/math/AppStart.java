/*
 * Follows the launcher flow for eight simulated seconds, then reports where it ended. Each loop
 * turn starts the activity the previous turn asked for, advances the main looper by one second,
 * and takes the next started intent. An intent with no component is only logged, since it is meant
 * for the system rather than this app. After the loop, the last activity's decor view is printed
 * as an indented tree of ids and texts and drawn into a PNG.
 */
package com.dalsadex.math;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StandInServer;

/**
 * Starts the app as the phone would: the manifest's launcher activity under the real Application, with the
 * stand-in server running. It follows the screens the app opens for 8 seconds, then prints the screen reached
 * (activity, visible views with ids and texts) and saves it as target/start-screen.png.
 * Run: mvn -B -o test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // A phone creates the manifest's providers at process start; Robolectric does not.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // This intent names the manifest's launcher activity. If it is null, no activity is ever
        // built.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        for (int second = 0; second < 8; second++) {
            // An implicit intent (no component) is left to the system, so no activity is built for
            // it.
            if (intent != null && intent.getComponent() == null) {
                System.out.println("Asked the system: " + intent.getAction());
            } else if (intent != null) {
                // setup() takes the activity through create, start, resume and visible, so
                // anything it posts to the main looper runs during the idle below.
                activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                System.out.println("Started " + activity.getClass().getName());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // This is null when nothing was started during the last second. The loop then just
            // idles on and keeps the last activity.
            intent = shadowOf(app).getNextStartedActivity();
        }
        // If no activity was ever started, activity is still null here and the test ends with a
        // NullPointerException.
        System.out.println("Screen reached: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        print(root, "  ");
        // The bitmap takes the decor view's size after layout, which the w360dp-h640dp-xhdpi
        // qualifiers set.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/start-screen.png (" + root.getWidth() + "x" + root.getHeight() + ")");
    }

    /**
     * Walks the shown view tree depth first and prints only views that carry an app id or text. A
     * view that prints nothing passes its own indent on to its children, so the output nests only
     * printed views.
     */
    private static void print(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        // Only ids whose top byte is 0x7f are app resources. For example, 0x7f0a0123 >>> 24 is
        // 0x7f, while framework ids (top byte 0x01), View.NO_ID (-1) and 0 give no name.
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), id.isEmpty() && text.isEmpty() ? indent : indent + "  ");
            }
        }
    }
}
