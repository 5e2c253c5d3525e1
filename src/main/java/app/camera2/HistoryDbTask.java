package app.camera2;

import P0.q_2;

import app.history.HistoryItem;
import app.history.HistoryStore;

import com.dalsadex.math.caster.AppDatabase;

import v1.DatabaseHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable for a worker thread; modes 0 and 1 insert through the DAO, any other mode inserts
 * inside an explicit transaction.
 */
public final class HistoryDbTask implements Runnable {
    public final int mode;
    public final HistoryItem item;

    public HistoryDbTask(HistoryItem historyItem, int i) {
        this.mode = i;
        this.item = historyItem;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                HistoryItem history = this.item;
                Intrinsics.checkNotNullParameter(history, "$history");
                // Does nothing if the database holder is still empty or yields no DAO.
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
                        t0.j_2 dbTransaction = (t0.j_2) historyDao3.database;
                        dbTransaction.b();
                        dbTransaction.c();
                        try {
                            q_2 historyInserter = (q_2) historyDao3.context;
                            y0.j_2 statement = historyInserter.a();
                            // The statement goes back through n in the finally block, even when
                            // binding or executing it throws.
                            try {
                                historyInserter.w(statement, item);
                                statement.d();
                            } finally {
                                historyInserter.n(statement);
                            }
                            // Runs only if the insert completed; j in the finally block runs on
                            // every path.
                            dbTransaction.n();
                        } finally {
                            dbTransaction.j();
                        }
                    }
                }
                return;
        }
    }
}
