package tasks;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import app.camera2.CameraWorker;
import app.data.DatabaseHolder;
import app.history.HistoryAdapter;

/**
 * Kind 2 loads the saved history, newest first, into the adapter on a worker thread, then shows it
 * (or the "no data" text) on the main thread.
 */
public final class HistoryLoadTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public HistoryLoadTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                HistoryAdapter adapter = (HistoryAdapter) this.target;
                adapter.items.addAll(DatabaseHolder.database.historyDao().getAllHistory());
                if (adapter.handler == null) {
                    adapter.handler = new Handler(Looper.getMainLooper());
                }
                adapter.handler.post(new CameraWorker(adapter, (TextView) this.payload));
                return;
        }
    }
}
