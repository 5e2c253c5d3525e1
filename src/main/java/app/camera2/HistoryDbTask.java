/*
 * Writes a single history item to the app database from whichever thread runs it, looking up the
 * DAO in DatabaseHolder on each run. The insert modes hand the item to the DAO's insertHistory.
 * The delete path drives the DAO's statement adapter by hand, so the delete is committed only when
 * it executes without throwing. When the database or its DAO is null, the task returns without
 * touching anything.
 */
package app.camera2;

import app.history.HistoryItem;
import app.history.HistoryStore;

import com.dalsadex.math.caster.AppDatabase;

import app.data.DatabaseHolder;
import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Runnable for a worker thread; modes 0 and 1 insert through the DAO, any other mode deletes the
 * item's row by uid inside an explicit transaction.
 */
public final class HistoryDbTask implements Runnable {
    public final int mode;
    public final HistoryItem item;

    public HistoryDbTask(HistoryItem historyItem, int mode) {
        this.mode = mode;
        this.item = historyItem;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                HistoryItem history = this.item;
                // A null item fails here with a NullPointerException before any database access.
                Intrinsics.checkNotNullParameter(history, "$history");
                // Read on each run, so a task that runs while the database is still null silently
                // drops the item.
                AppDatabase appDatabase = DatabaseHolder.database;
                if (appDatabase != null) {
                    HistoryStore historyDao = appDatabase.historyDao();
                    if (historyDao != null) {
                        historyDao.insertHistory(history);
                    }
                }
                return;
            case 1:
                HistoryItem history2 = this.item;
                Intrinsics.checkNotNullParameter(history2, "$history");
                AppDatabase appDatabase2 = DatabaseHolder.database;
                if (appDatabase2 != null) {
                    HistoryStore historyDao2 = appDatabase2.historyDao();
                    if (historyDao2 != null) {
                        historyDao2.insertHistory(history2);
                    }
                }
                return;
            default:
                HistoryItem item = this.item;
                Intrinsics.checkNotNullParameter(item, "$item");
                AppDatabase appDatabase3 = DatabaseHolder.database;
                if (appDatabase3 != null) {
                    HistoryStore historyDao3 = appDatabase3.historyDao();
                    if (historyDao3 != null) {
                        // The DAO keeps its RoomDatabase and its deletion adapter in these untyped
                        // fields; the casts fail with ClassCastException if they hold anything
                        // else.
                        RoomDatabase database = (RoomDatabase) historyDao3.database;
                        // Room throws here if the thread is tied to a suspending (coroutine)
                        // transaction, which this blocking transaction must not enter.
                        database.assertNotSuspendingTransaction();
                        database.beginTransaction();
                        try {
                            HistoryStore.DeletionAdapter historyDeleter = (HistoryStore.DeletionAdapter) historyDao3.context;
                            SupportSQLiteStatement statement = historyDeleter.acquire();
                            // The statement goes back through release in the finally block, even when
                            // binding or executing it throws.
                            try {
                                historyDeleter.bind(statement, item);
                                // The affected row count is ignored: a uid with no matching row
                                // deletes nothing, yet the transaction is still marked successful.
                                statement.executeUpdateDelete();
                            } finally {
                                historyDeleter.release(statement);
                            }
                            // Runs only if the delete completed; endTransaction in the finally block runs on
                            // every path.
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                    }
                }
                return;
        }
    }
}
