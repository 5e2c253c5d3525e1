package app.formula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalsadex.math.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The keyboard hosted the way the camera screen adds it: a result view, optionally a LaTeX to
 * edit, and an add/commit under "KeyboardFragment".
 */
@RunWith(RobolectricTestRunner.class)
public class KeyboardFragmentTest {
    private final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final TextView result = new TextView(host);
    private Dialog dialog;

    private void open(String latex) {
        KeyboardFragment keyboard = new KeyboardFragment();
        keyboard.resultView = result;
        keyboard.message = latex;
        host.getSupportFragmentManager().beginTransaction().add(keyboard, "KeyboardFragment").commit();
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
            editor.dispatchTouchEvent(MotionEvent.obtain(now, now, action, editor.getWidth() - 1, 1, 0));
        }
    }

    private String confirm() {
        tap(R.id.btnConfirm);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return (String) result.getTag();
    }

    @Test
    public void fractionAndEquationExportAsLatex() {
        open(null);
        tap(R.id.kb_key1, R.id.btnN1, R.id.fraction_main2, R.id.btnN2);
        tapEditorEnd();
        tap(R.id.kb_key8, R.id.tabLetters, R.id.btnCapsToggle, R.id.kb_letterButtonX, R.id.tabMain, R.id.kb_key13, R.id.btnN3);
        assertEquals("$$\\frac{1}{2}+x=3$$", confirm());
        assertEquals("$$\\frac{1}{2}+x=3$$", result.getText().toString());
    }

    @Test
    public void rootAndPowerExportAsLatex() {
        open(null);
        tap(R.id.kb_key30, R.id.btnN8, R.id.sqrt_mainLayoutType2, R.id.btnN3);
        tapEditorEnd();
        tap(R.id.kb_key8, R.id.kb_key3, R.id.tabLetters, R.id.btnCapsToggle, R.id.kb_letterButtonY);
        assertEquals("$$\\sqrt[3]{8}+y^{2}$$", confirm());
    }

    @Test
    public void deleteRemovesLeftOfCursorAndCapsTogglesEachTime() {
        open(null);
        tap(R.id.btnN1, R.id.btnN2, R.id.btnUp, R.id.tabLetters);
        TextView caps = dialog.findViewById(R.id.btnCapsToggle);
        TextView x = dialog.findViewById(R.id.kb_letterButtonX);
        for (String label : new String[]{"lower", "capital", "lower"}) {
            tap(R.id.btnCapsToggle);
            assertEquals(label, caps.getText().toString());
            assertEquals(label.equals("lower") ? "x" : "X", x.getText().toString());
            tap(R.id.kb_letterButtonX);
        }
        assertEquals("$$1xXx$$", confirm());
    }

    @Test
    public void currentLatexLoadsForEditing() {
        open("\\frac{1}{2}+x=3");
        tap(R.id.btnUp, R.id.btnN4);
        assertEquals("$$\\frac{1}{2}+x=4$$", confirm());
    }

    @Test
    public void emptyInputFailsExportDeletingAllClosesAndBackDismisses() {
        open(null);
        assertNull(confirm());
        assertEquals("Export failed", ShadowToast.getTextOfLatestToast());

        open(null);
        tap(R.id.btnN5, R.id.btnUp);
        assertEquals("Close", ((TextView) dialog.findViewById(R.id.btnConfirm)).getText().toString());
        assertNull(confirm());

        open(null);
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(host.getSupportFragmentManager().findFragmentByTag("KeyboardFragment"));
    }
}
