/*
 * Drives the keyboard dialog by clicking its key views, then checks the LaTeX the camera screen
 * receives and the answer StandInServer sends back. setUp opens CarmeraActivity in mode 2 with a
 * camera granted, then idles the looper so the dialog is shown and captured as the latest dialog.
 * showKeyboard repeats that capture after an action reopens the keyboard. confirm presses
 * btnConfirm and returns latexText, which is null when nothing was exported.
 */
package app.formula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.camera2.CameraScreenTest;
import app.camera2.MathCameraFragment;
import com.dalsadex.math.R;
import com.dalsadex.math.activity.CarmeraActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

/** The keyboard as the home screen's keyboard option opens it (CarmeraActivity, mode 2), against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the sandbox the other stand-in server tests run in
public class KeyboardFragmentTest {
    private MathCameraFragment camera;
    private Dialog dialog;

    @Before
    public void setUp() {
        StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // A default CameraInfo gives the fragment a camera to open and preview.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        camera = Robolectric.buildActivity(CarmeraActivity.class, new Intent(app, CarmeraActivity.class).putExtra("mode", 2)).setup().get().fragment;
        showKeyboard();
    }

    private void showKeyboard() {
        shadowOf(Looper.getMainLooper()).idle();
        dialog = ShadowDialog.getLatestDialog();
    }

    private void tap(int... ids) {
        for (int id : ids) {
            dialog.findViewById(id).performClick();
        }
    }

    /** A tap on the empty end of the editor: the cursor goes back to the end of the root. */
    private void tapEditorEnd() {
        View editor = dialog.findViewById(R.id.kb_editView);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            long now = SystemClock.uptimeMillis();
            // Touches near the editor's right edge at (width - 1, 1); on ACTION_UP the root
            // editor's listener moves the cursor to the root's end.
            editor.dispatchTouchEvent(MotionEvent.obtain(now, now, action, editor.getWidth() - 1, 1, 0));
        }
    }

    /** Confirms; returns the LaTeX the camera screen got to solve. */
    private String confirm() {
        tap(R.id.btnConfirm);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // latexText is what the fragment keeps for solving, so this reads the export without
        // parsing the on-screen text.
        return camera.latexText;
    }

    private void answerShows(String answer) {
        // Polls until the answer is rendered between $$ delimiters.
        CameraScreenTest.waitFor(() -> ("$$" + answer + "$$").equals(camera.getLatexCameraResult().getText()));
    }

    @Test
    public void typedFormulaIsShownAndSolved() {
        // kb_key1 opens a fraction and btnN1 fills its numerator; fraction_main2 moves to the
        // denominator for btnN2, and the editor tap leaves the fraction.
        tap(R.id.kb_key1, R.id.btnN1, R.id.fraction_main2, R.id.btnN2);
        tapEditorEnd();
        // kb_key8 types +, the letters tab with caps toggled once types a lower-case x, kb_key13
        // types = and btnN3 types 3, which gives \frac{1}{2}+x=3.
        tap(R.id.kb_key8, R.id.tabLetters, R.id.btnCapsToggle, R.id.kb_letterButtonX, R.id.tabMain, R.id.kb_key13, R.id.btnN3);
        confirm();
        assertEquals("$$\\frac{1}{2}+x=3$$", camera.getLatexCamera().getText());
        // Solving 1/2 + x = 3 gives x = 5/2.
        answerShows("x=\\frac{5}{2}");
    }

    @Test
    public void editedFormulaIsSolved() {
        // Seeding latexText makes retakeButton reopen the keyboard on that formula. btnUp then
        // deletes the trailing 3 before btnN4 types 4.
        camera.latexText = "\\frac{1}{2}+x=3";
        camera.viewBinding.retakeButton.performClick();
        showKeyboard();
        tap(R.id.btnUp, R.id.btnN4);
        assertEquals("\\frac{1}{2}+x=4", confirm());
        // Solving 1/2 + x = 4 gives x = 7/2.
        answerShows("x=\\frac{7}{2}");
    }

    @Test
    public void emptyExportAndBackCancelAndRestartThePreview() {
        // The preview is stopped while the keyboard shows; confirming an empty editor exports
        // nothing, shows a toast and restarts the preview.
        assertFalse(shadowOf(camera.camera).isPreviewing());
        assertNull(confirm());
        assertEquals("Export failed", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(camera.camera).isPreviewing());

        // drawButton brings the keyboard back, and the Back key must also close it and restart the
        // preview.
        camera.viewBinding.drawButton.performClick();
        showKeyboard();
        camera.camera.stopPreview(); // a released camera's preview ends on a device; the shadow's does not
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(shadowOf(camera.camera).isPreviewing());
    }

    @Test
    public void deleteRemovesLeftOfCursorAndCapsTogglesEachTime() {
        tap(R.id.btnN5, R.id.btnUp);
        // Once the 5 is deleted the editor is empty, and the confirm button reads Close.
        assertEquals("Close", ((TextView) dialog.findViewById(R.id.btnConfirm)).getText().toString());
        tap(R.id.btnN1, R.id.btnN2, R.id.btnUp, R.id.tabLetters);
        TextView caps = dialog.findViewById(R.id.btnCapsToggle);
        TextView x = dialog.findViewById(R.id.kb_letterButtonX);
        // Each toggle flips the caps label and the case of the x key; the x typed after each
        // toggle adds x, X, x after the remaining 1.
        for (String label : new String[]{"lower", "capital", "lower"}) {
            tap(R.id.btnCapsToggle);
            assertEquals(label, caps.getText().toString());
            assertEquals(label.equals("lower") ? "x" : "X", x.getText().toString());
            tap(R.id.kb_letterButtonX);
        }
        assertEquals("1xXx", confirm());
    }

    @Test
    public void rootAndPowerExportAsLatex() {
        // kb_key30 opens an nth root: 8 goes into the radicand, sqrt_mainLayoutType2 moves to the
        // index slot for 3, and the editor tap leaves the root.
        tap(R.id.kb_key30, R.id.btnN8, R.id.sqrt_mainLayoutType2, R.id.btnN3);
        tapEditorEnd();
        // kb_key8 types +, and kb_key3 inserts a squared template whose base takes the y, exported
        // as y^{2}.
        tap(R.id.kb_key8, R.id.kb_key3, R.id.tabLetters, R.id.btnCapsToggle, R.id.kb_letterButtonY);
        assertEquals("\\sqrt[3]{8}+y^{2}", confirm());
    }

    @Test
    public void thereforeAndBecauseKeysInsertTheirOwnSigns() {
        tap(R.id.btnSymbolThereforeSign, R.id.btnSymbolBecauseSign);
        // Each sign is exported with a trailing space.
        assertEquals("\\therefore \\because ", confirm());
    }
}
