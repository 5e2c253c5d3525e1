package app.history;

import com.dalsadex.math.caster.AppDatabase;
import com.dalsadex.math.history.HistoryActivity;
import com.google.android.gms.internal.ads.Ey;

import data.DatabaseHolder;
import t0.j_2;

/**
 * Holds no state, so the single shared INSTANCE serves every clear request.
 */
public final class ClearHistoryTask implements Runnable {
   public static final ClearHistoryTask INSTANCE = new ClearHistoryTask();

   @Override
   public final void run() {
      int ignored = HistoryActivity.ZERO;
      AppDatabase database = DatabaseHolder.instance;
      // With no database or dao nothing is cleared and no error is raised.
      if (database != null) {
         HistoryStore dao = database.historyDao();
         if (dao != null) {
            j_2 db = (j_2) dao.database;
            db.b();
            Ey statements = (P0.h) dao.menus;
            y0.j_2 statement = statements.a();
            db.c();

            try {
               statement.d();
               db.n();
            } finally {
               // Both run in finally, so the transaction is ended and the statement handed back
               // even when d() throws.
               db.j();
               statements.n(statement);
            }

         }
      }
   }
}
