package app.camera2;

import static org.junit.Assert.assertEquals;

import android.os.AsyncTask;

import app.data.DatabaseHolder;
import app.history.HistoryItem;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The history database the Application creates: saved rows come back newest first; mode 2 deletes one by uid. */
@RunWith(RobolectricTestRunner.class)
public class HistoryDbTaskTest {
    private static List<HistoryItem> afterQueued() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        List<HistoryItem>[] rows = new List[1];
        AsyncTask.execute(() -> {
            rows[0] = DatabaseHolder.database.historyDao().getAllHistory();
            done.countDown();
        });
        done.await();
        return rows[0];
    }

    @Test
    public void savesNewestFirstAndDeletesByUid() throws Exception {
        AsyncTask.execute(new HistoryDbTask(new HistoryItem(null, "1+1", "2@@@@@<p>page</p>", 1000L), 1));
        AsyncTask.execute(new HistoryDbTask(new HistoryItem(null, "2x=4", "x=2", 2000L), 0));
        List<HistoryItem> rows = afterQueued();
        assertEquals("[History(uid=2, latex=2x=4, result=x=2, time=2000), History(uid=1, latex=1+1, result=2@@@@@<p>page</p>, time=1000)]", rows.toString());

        AsyncTask.execute(new HistoryDbTask(rows.get(1), 2));
        assertEquals("[History(uid=2, latex=2x=4, result=x=2, time=2000)]", afterQueued().toString());
    }
}
