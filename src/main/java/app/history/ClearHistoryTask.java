/*
 * Empties the history table on whichever thread runs it, using the delete-all statement the
 * history DAO keeps in its menus field, and does nothing when the database or its DAO is null. The
 * statement is acquired before the transaction begins and handed back after it ends.
 */
package app.history;

import com.dalsadex.math.caster.AppDatabase;
import com.dalsadex.math.history.HistoryActivity;
import app.data.DatabaseHolder;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ClearHistoryTask implements Runnable {
   public static final ClearHistoryTask INSTANCE = new ClearHistoryTask();

   @Override
   public final void run() {
      int ignored = HistoryActivity.ZERO;
      AppDatabase database = DatabaseHolder.database;
      if (database != null) {
         HistoryStore dao = database.historyDao();
         if (dao != null) {
            RoomDatabase db = (RoomDatabase) dao.database;
            db.assertNotSuspendingTransaction();
            // menus holds the "DELETE FROM history" statement set up by the Room constructor of
            // HistoryStore.
            SharedSQLiteStatement clearStatement = (SharedSQLiteStatement) dao.menus;
            SupportSQLiteStatement statement = clearStatement.acquire();
            db.beginTransaction();

            try {
               statement.executeUpdateDelete();
               // Reached only if the delete returned; an empty table still commits, with zero rows
               // deleted.
               db.setTransactionSuccessful();
            } finally {
               // Both run in finally, so the transaction is ended and the statement handed back
               // even when executeUpdateDelete() throws.
               db.endTransaction();
               clearStatement.release(statement);
            }

         }
      }
   }
}
