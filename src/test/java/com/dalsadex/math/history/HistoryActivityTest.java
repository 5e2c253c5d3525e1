/*
 * Saves two rows through HistoryDbTask on AsyncTask's serial executor, opens HistoryActivity, and
 * checks its RecyclerView. settle is the sync point: it waits for queued background work, drains
 * the main looper, and lays the list out at 480 by 800 so its rows exist as children. The tests
 * cover row order and contents, opening EnqualActivity with a row's stored latex and results,
 * deleting under a double tap, and clearing all history after the confirm dialog. saved reads the
 * table back on a separate thread.
 */
package com.dalsadex.math.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.camera2.HistoryDbTask;
import app.data.DatabaseHolder;
import app.history.HistoryItem;

import com.dalsadex.math.R;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The history screen from its own intent, over rows saved the way the app saves them. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    /**
     * NEWER is OLDER plus 60000 ms, one minute later, so the second row saved must sort first.
     */
    private static final long OLDER = 1_700_000_000_000L, NEWER = OLDER + 60_000L;

    /** Runs what is queued on AsyncTask's serial executor, then the main looper's posts and layout. */
    private static void settle(HistoryActivity activity) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // AsyncTask.execute uses the serial executor, so this countdown runs only after every task
        // queued before it has finished.
        AsyncTask.execute(done::countDown);
        done.await();
        shadowOf(Looper.getMainLooper()).idle();
        if (activity != null) {
            View root = activity.findViewById(R.id.recycler_history);
            // A RecyclerView creates its child rows only during layout, so an exact measure and
            // layout are forced. Without them, getChildCount would stay 0.
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
        }
    }

    private static HistoryActivity openWithTwoRows() throws InterruptedException {
        // As the camera screen saves them: the full-solution path (mode 1) and the short answer (mode 0).
        AsyncTask.execute(new HistoryDbTask(new HistoryItem(null, "1+1", "2@@@@@<p>page</p>", OLDER), 1));
        AsyncTask.execute(new HistoryDbTask(new HistoryItem(null, "2x=4", "x=2", NEWER), 0));
        // Waits for both inserts before the activity queries the table.
        settle(null);
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class, new Intent()).setup().get();
        settle(activity);
        return activity;
    }

    private static ViewGroup row(HistoryActivity activity, int index) {
        return (ViewGroup) ((RecyclerView) activity.findViewById(R.id.recycler_history)).getChildAt(index);
    }

    private static List<String> saved() throws Exception {
        List<String> latex = new ArrayList<>();
        // The read runs on its own thread, and join waits for it, which keeps the query off the
        // main thread.
        Thread reader = new Thread(() -> {
            for (Object item : DatabaseHolder.database.historyDao().getAllHistory()) {
                latex.add(((HistoryItem) item).latex);
            }
        });
        reader.start();
        reader.join();
        return latex;
    }

    @Test
    public void listsNewestFirstAndOpensARow() throws Exception {
        HistoryActivity activity = openWithTwoRows();
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycler_history)).getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.txtNoData).getVisibility());
        ViewGroup first = row(activity, 0), second = row(activity, 1);
        // Rows come newest first. The title shows the latex in orange and the answer in black,
        // both as inline \( \) math.
        assertEquals("\\(\\color{orange}{2x=4}\\)", ((MathView) first.findViewById(R.id.title)).getText());
        assertEquals("\\(\\color{black}{x=2}\\)", ((MathView) first.findViewById(R.id.answer)).getText());
        assertEquals(new Date(NEWER).toLocaleString(), ((TextView) first.findViewById(R.id.date)).getText().toString());
        assertEquals("\\(\\color{orange}{1+1}\\)", ((MathView) second.findViewById(R.id.title)).getText());
        // For the full-solution row, only the part before "@@@@@" is shown as the answer.
        assertEquals("\\(\\color{black}{2}\\)", ((MathView) second.findViewById(R.id.answer)).getText());

        second.performClick();
        settle(activity);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.dalsadex.math.activity.EnqualActivity", opened.getComponent().getClassName());
        assertEquals("1+1", opened.getStringExtra("latex"));
        // The intent passes the stored results string whole, with the separator and the page
        // included.
        assertEquals("2@@@@@<p>page</p>", opened.getStringExtra("results"));
    }

    @Test
    public void deletesOneRowEvenOnAQuickDoubleTap() throws Exception {
        HistoryActivity activity = openWithTwoRows();
        View remove = row(activity, 1).findViewById(R.id.remove);
        remove.performClick();
        // The second tap on the same button must not delete the other row as well: one row
        // remains, both on screen and in the table.
        remove.performClick();
        settle(activity);
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recycler_history)).getChildCount());
        assertEquals("\\(\\color{orange}{2x=4}\\)", ((MathView) row(activity, 0).findViewById(R.id.title)).getText());
        assertEquals(List.of("2x=4"), saved());
    }

    @Test
    public void clearsAllAfterConfirmingThenShowsNoData() throws Exception {
        HistoryActivity activity = openWithTwoRows();
        activity.findViewById(R.id.cvClearHistory).performClick();
        // Confirming with tv_yes empties the table and finishes the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        settle(activity);
        assertTrue(activity.isFinishing());
        assertEquals(List.of(), saved());

        // A new screen over the empty table has no rows and shows txtNoData instead.
        HistoryActivity empty = Robolectric.buildActivity(HistoryActivity.class, new Intent()).setup().get();
        settle(empty);
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.recycler_history)).getChildCount());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.txtNoData).getVisibility());
        empty.findViewById(R.id.ivBack).performClick();
        assertTrue(empty.isFinishing());
    }
}
