/*
 * Checks the drawing pad end to end: a traced text outline is recognised and solved, and undo,
 * eraser and close change what the pad shows. draw synthesises touches along each Path contour.
 * shown reads one pixel back from a bitmap of the pad's main view, masked to RGB, so 0 is black
 * ink and 0xFFFFFF is white.
 */
package app.camera2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.byox.drawview.views.DrawView;
import com.dalsadex.math.R;
import com.dalsadex.math.activity.CarmeraActivity;
import com.dalsadex.math.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StandInServer;

/** The drawing pad, opened from the home screen's drawing option or the camera screen's button. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawPadTest {
    private static MathCameraFragment open(Intent intent) {
        MathCameraFragment f = Robolectric.buildActivity(CarmeraActivity.class, intent).setup().get().fragment;
        // Idles the looper so posted layout and dialog steps finish before the test touches any
        // views.
        shadowOf(Looper.getMainLooper()).idle();
        return f;
    }

    /** Traces a path with the finger, one stroke per contour. */
    private static void draw(DrawView pad, Path path) {
        PathMeasure contours = new PathMeasure(path, false);
        float[] xy = new float[2];
        do {
            // Steps in 3 px along the contour and goes one step past its end. For length 200, d
            // runs 0, 3, …, 198, 201, and the last point is clamped to 200.
            for (float d = 0; d < contours.getLength() + 3; d += 3) {
                contours.getPosTan(Math.min(d, contours.getLength()), xy, null);
                // The first point is DOWN, points before the end are MOVE, and the clamped end
                // point is UP, so each contour becomes one stroke.
                int action = d == 0 ? MotionEvent.ACTION_DOWN : d < contours.getLength() ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
                pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, xy[0], xy[1], 0));
            }
        } while (contours.nextContour());
    }

    private static Path line(float x0, float y0, float x1, float y1) {
        Path path = new Path();
        path.moveTo(x0, y0);
        path.lineTo(x1, y1);
        return path;
    }

    private static int shown(MathCameraFragment f, int x, int y) {
        return MathCameraFragment.captureViewBitmap(f.getDrawViewMain()).getPixel(x, y) & 0xFFFFFF;
    }

    @Test
    public void drawnFormulaIsRecognisedAndSolved() {
        StandInServer.start();
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The drawing option's click starts CarmeraActivity with mode 1, and that started intent
        // is what open builds.
        home.findViewById(R.id.ll_first_option).performClick();
        MathCameraFragment f = open(shadowOf(home).getNextStartedActivity());
        Paint paint = new Paint();
        paint.setTextSize(110);
        Path outline = new Path();
        // The outline of "7+8" at text size 110 with its baseline at (20, 200) is traced as the
        // user's strokes.
        paint.getTextPath("7+8", 0, 3, 20, 200, outline);
        draw(f.getDrawView(), outline);
        CameraScreenTest.waitFor(() -> "15".equals(f.userKey) && f.viewBinding.loadingDraw.getVisibility() == View.GONE);
        assertEquals("$$7+8$$", f.getLatexCamera().getText());
        assertEquals("$$15$$", f.getLatexDrawResult().getText());
    }

    @Test
    public void undoEraserAndCloseChangeThePad() {
        // No mode extra is given here; the pad is reached through drawCloseButton instead.
        MathCameraFragment f = open(new Intent().setClassName("com.dalsadex.math", CarmeraActivity.class.getName()));
        f.viewBinding.drawCloseButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, f.viewBinding.drawViewContainer.getVisibility());
        draw(f.getDrawView(), line(50, 150, 250, 150));
        draw(f.getDrawView(), line(150, 100, 150, 200));
        // The vertical line crosses (150, 120), so that pixel is black before the undo.
        assertEquals(0, shown(f, 150, 120));
        f.viewBinding.closeResultsButton.performClick();
        // closeResultsButton removes the last stroke: the vertical line's pixel turns white while
        // the horizontal line's pixel stays black.
        assertEquals(0xFFFFFF, shown(f, 150, 120));
        assertEquals(0, shown(f, 100, 150));
        f.viewBinding.eraserButton.performClick();
        draw(f.getDrawView(), line(50, 150, 250, 150));
        // Erasing along the same line turns it white.
        assertEquals(0xFFFFFF, shown(f, 100, 150));
        f.viewBinding.galleryButton.performClick();
        // galleryButton hides the pad, and S is left empty.
        assertEquals(View.GONE, f.viewBinding.drawViewContainer.getVisibility());
        assertTrue(f.getDrawView().S.isEmpty());
    }
}
