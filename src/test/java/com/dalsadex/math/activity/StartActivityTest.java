/*
 * Builds StartActivity fresh for each test, since JUnit makes a new instance per test method, and
 * then clicks its views. click performs the click and returns the intent the activity started, or
 * null if it started none. The first test checks where each option leads, and the second checks
 * the exit sheet that back opens.
 */
package com.dalsadex.math.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.dalsadex.math.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private final StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();

    private Intent click(int id) {
        home.findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void optionsOpenTheirScreens() {
        int[] ids = {R.id.rl_option, R.id.ll_first_option, R.id.ll_second_option};
        // The loop index is the expected mode extra: rl_option gives 0, ll_first_option gives 1
        // and ll_second_option gives 2.
        for (int mode = 0; mode < 3; mode++) {
            Intent intent = click(ids[mode]);
            assertEquals(CarmeraActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(mode, intent.getIntExtra("mode", -1));
        }
        // The fourth option opens the history screen, with no mode extra checked.
        assertEquals("com.dalsadex.math.history.HistoryActivity", click(R.id.ll_third_option).getComponent().getClassName());
    }

    @Test
    public void exitSheetCancelsThenExitsOnSecondBack() {
        home.onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.tv_cancel).performClick();
        assertFalse(sheet.isShowing());
        assertFalse(home.isFinishing());

        // The looper advances 1.5 simulated seconds before the second back press. That press shows
        // the sheet again, and choosing exit starts ThankYouActivity and finishes the home screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        home.onBackPressed();
        sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_exit).performClick();
        assertFalse(sheet.isShowing());
        assertEquals(ThankYouActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }
}
