/*
 * Checks that ThankYouActivity shows its thank-you text and finishes itself once two seconds of
 * main-looper time have passed.
 */
package com.dalsadex.math.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.dalsadex.math.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThankYouActivityTest {
    @Test
    public void thanksThenClosesAfterTwoSeconds() {
        ThankYouActivity thanks = Robolectric.buildActivity(ThankYouActivity.class).setup().get();
        assertEquals("Thank you for using Math Solver App", ((TextView) thanks.findViewById(R.id.tv_thanks)).getText().toString());
        // The screen is still open at 1.9 s and has finished at 2.0 s, which pins the delay to
        // more than 1900 and at most 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(thanks.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(thanks.isFinishing());
    }
}
