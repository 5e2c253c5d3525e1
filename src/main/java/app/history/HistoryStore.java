/*
 * Depending on the constructor, the four Object fields hold a Room DAO set-up, an action mode
 * forwarding set-up or a script runtime, and each method casts them back to the types its own
 * constructor stored. The Room set-up keeps the database plus an insert adapter, a delete-by-uid
 * adapter and a delete-all statement; insertHistory and getAllHistory use it, and ClearHistoryTask
 * reads database and menus directly. The action mode set-up wraps each androidx mode and menu once
 * and forwards the four callbacks to a framework callback. The script set-up feeds statements
 * through evaluate.
 */
package app.history;

import androidx.room.EntityDeletionOrUpdateAdapter;

import android.content.Context;
import android.database.Cursor;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.internal.measurement.F_2;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.p_2;
import com.google.android.gms.internal.measurement.r_2;
import com.google.android.gms.internal.measurement.ScriptEvaluator;
import com.google.android.gms.internal.measurement.ScriptScope;
import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.gms.internal.measurement.t_2;
import com.google.android.gms.internal.measurement.v1_2;
import com.google.android.gms.internal.measurement.v2;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.appcompat.view.menu.MenuWrapperICS;

import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Shared holder whose fields depend on the constructor used: access to the history table,
 * wrapping of an action mode callback, or a runtime setup.
 */
public final class HistoryStore implements androidx.appcompat.view.ActionMode.Callback {
   /**
    * RoomDatabase, the forwarded framework ActionMode.Callback, a ScriptEvaluator or null, by
    * constructor.
    */
   public Object database;
   /**
    * Final, so every constructor assigns it: a DeletionAdapter, the Android Context, the value of
    * scope.b() or an empty list.
    */
   public final Object context;
   /**
    * Insertion adapter, the mode wrapper list searched by findOrCreateWrapper, a ScriptScope or
    * null.
    */
   public Object dao;
   /**
    * Delete-all statement, the menu-to-wrapper cache, the module holder or an empty string.
    */
   public Object menus;

   public HistoryStore(int variant) {
      switch (variant) {
         case 2:
            {
               ScriptEvaluator evaluator = new ScriptEvaluator(14);
               evaluator.p = new HashMap<>();
               evaluator.q = new t_2(6);
               // Each group below is a t_2 with its own number (0 to 5, then 7), filled through
               // its a list with the F_2 constants of one kind and passed to evaluator.q; 6 is
               // taken by the t_2 already stored in the q field.
               t_2 bitwise = new t_2(0);
               ArrayList bitwiseOps = bitwise.a;
               bitwiseOps.add(F_2.BITWISE_AND);
               bitwiseOps.add(F_2.BITWISE_LEFT_SHIFT);
               bitwiseOps.add(F_2.BITWISE_NOT);
               bitwiseOps.add(F_2.BITWISE_OR);
               bitwiseOps.add(F_2.BITWISE_RIGHT_SHIFT);
               bitwiseOps.add(F_2.BITWISE_UNSIGNED_RIGHT_SHIFT);
               bitwiseOps.add(F_2.BITWISE_XOR);
               evaluator.q(bitwise);
               t_2 comparison = new t_2(1);
               ArrayList comparisonOps = comparison.a;
               comparisonOps.add(F_2.EQUALS);
               comparisonOps.add(F_2.GREATER_THAN);
               comparisonOps.add(F_2.GREATER_THAN_EQUALS);
               comparisonOps.add(F_2.IDENTITY_EQUALS);
               comparisonOps.add(F_2.IDENTITY_NOT_EQUALS);
               comparisonOps.add(F_2.LESS_THAN);
               comparisonOps.add(F_2.LESS_THAN_EQUALS);
               comparisonOps.add(F_2.NOT_EQUALS);
               evaluator.q(comparison);
               t_2 control = new t_2(2);
               ArrayList controlOps = control.a;
               controlOps.add(F_2.APPLY);
               controlOps.add(F_2.BLOCK);
               controlOps.add(F_2.BREAK);
               controlOps.add(F_2.CASE);
               controlOps.add(F_2.DEFAULT);
               controlOps.add(F_2.CONTINUE);
               controlOps.add(F_2.DEFINE_FUNCTION);
               controlOps.add(F_2.FN);
               controlOps.add(F_2.IF);
               controlOps.add(F_2.QUOTE);
               controlOps.add(F_2.RETURN);
               controlOps.add(F_2.SWITCH);
               controlOps.add(F_2.TERNARY);
               evaluator.q(control);
               t_2 logical = new t_2(3);
               ArrayList logicalOps = logical.a;
               logicalOps.add(F_2.AND);
               logicalOps.add(F_2.NOT);
               logicalOps.add(F_2.OR);
               evaluator.q(logical);
               t_2 loops = new t_2(4);
               ArrayList loopOps = loops.a;
               loopOps.add(F_2.FOR_IN);
               loopOps.add(F_2.FOR_IN_CONST);
               loopOps.add(F_2.FOR_IN_LET);
               loopOps.add(F_2.FOR_LET);
               loopOps.add(F_2.FOR_OF);
               loopOps.add(F_2.FOR_OF_CONST);
               loopOps.add(F_2.FOR_OF_LET);
               loopOps.add(F_2.WHILE);
               evaluator.q(loops);
               t_2 arithmetic = new t_2(5);
               ArrayList arithmeticOps = arithmetic.a;
               arithmeticOps.add(F_2.ADD);
               arithmeticOps.add(F_2.DIVIDE);
               arithmeticOps.add(F_2.MODULUS);
               arithmeticOps.add(F_2.MULTIPLY);
               arithmeticOps.add(F_2.NEGATE);
               arithmeticOps.add(F_2.POST_DECREMENT);
               arithmeticOps.add(F_2.POST_INCREMENT);
               arithmeticOps.add(F_2.PRE_DECREMENT);
               arithmeticOps.add(F_2.PRE_INCREMENT);
               arithmeticOps.add(F_2.SUBTRACT);
               evaluator.q(arithmetic);
               t_2 misc = new t_2(7);
               ArrayList miscOps = misc.a;
               miscOps.add(F_2.ASSIGN);
               miscOps.add(F_2.CONST);
               miscOps.add(F_2.CREATE_ARRAY);
               miscOps.add(F_2.CREATE_OBJECT);
               miscOps.add(F_2.EXPRESSION_LIST);
               miscOps.add(F_2.GET);
               miscOps.add(F_2.GET_INDEX);
               miscOps.add(F_2.GET_PROPERTY);
               miscOps.add(F_2.NULL);
               miscOps.add(F_2.SET_PROPERTY);
               miscOps.add(F_2.TYPEOF);
               miscOps.add(F_2.UNDEFINED);
               miscOps.add(F_2.VAR);
               evaluator.q(misc);
               // The same evaluator stays in database, where evaluate reaches it later.
               this.database = evaluator;
               ScriptScope scope = new ScriptScope(null, evaluator);
               dao = scope;
               context = scope.b();
               v2 modules = new v2();
               modules.a = new HashMap<>();
               menus = modules;
               // s4_2 receives the modules holder, and internal.platform is then put into that
               // holder's own map, the same object given to s4_2.
               scope.j("require", new s4_2(modules));
               l0_2 platform = new l0_2();
               ((HashMap) modules.a).put("internal.platform", platform);
               scope.j("runtime.counter", new com.google.android.gms.internal.measurement.h(0.0));
               return;
            }
         // Any variant other than 2 gets null database and dao, so the Room and action mode
         // methods fail on null fields for such an instance.
         default:
            this.database = null;
            context = new ArrayList<>();
            dao = null;
            menus = "";
            return;
      }
   }

   /**
    * Both the wrapper list and the menu cache start empty and fill lazily in the callbacks below.
    */
   public HistoryStore(Context context, ActionMode.Callback callback) {
      this.context = context;
      this.database = callback;
      this.dao = new ArrayList<>();
      this.menus = new SimpleArrayMap();
   }

   /**
    * Room set-up used by insertHistory and getAllHistory, and by ClearHistoryTask, which runs the
    * delete-all statement kept in menus.
    */
   public HistoryStore(RoomDatabase database) {
      this.database = database;
      dao = new EntityInsertionAdapter<HistoryItem>(database) {
         @Override
         protected String createQuery() {
            // OR ABORT makes a row that breaks a table constraint abort the statement with an
            // error, so insertHistory's transaction is never marked successful.
            return "INSERT OR ABORT INTO `History` (`uid`,`latex`,`result`,`time`) VALUES (?,?,?,?)";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, HistoryItem item) {
            // Placeholders are 1-based and follow the column order in the query: uid, latex,
            // result, time.
            bindOrNull(statement, 1, item.uid);
            bindOrNull(statement, 2, item.latex);
            bindOrNull(statement, 3, item.result);
            // time is a primitive long, so it is bound directly and can never be NULL.
            statement.bindLong(4, item.time);
         }
      };
      context = new DeletionAdapter(database);
      menus = new SharedSQLiteStatement(database) {
         @Override
         protected String createQuery() {
            // No WHERE clause, so every row goes; ClearHistoryTask runs it inside its own
            // transaction.
            return "DELETE FROM history";
         }
      };
   }

   /**
    * Deletes a row by its uid; bind is public because HistoryDbTask runs the statement itself.
    */
   public static final class DeletionAdapter extends EntityDeletionOrUpdateAdapter<HistoryItem> {
      public DeletionAdapter(RoomDatabase database) {
         super(database);
      }

      @Override
      protected String createQuery() {
         return "DELETE FROM `History` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, HistoryItem item) {
         // A null uid binds NULL, and uid = NULL matches no row in SQL, so deleting an item
         // without a uid removes nothing.
         bindOrNull(statement, 1, item.uid);
      }
   }

   /**
    * Binds by runtime type: null as SQL NULL, an Integer as a long, anything else cast to String,
    * so a value of another type throws ClassCastException. A uid of 7 becomes bindLong(index, 7).
    */
   static void bindOrNull(SupportSQLiteStatement statement, int index, Object value) {
      if (value == null) {
         statement.bindNull(index);
      } else if (value instanceof Integer) {
         statement.bindLong(index, (Integer) value);
      } else {
         statement.bindString(index, (String) value);
      }
   }

   /**
    * Looks the mode up by identity in the dao list, skipping null entries, and appends a new
    * wrapper on a miss, so every callback for one mode gets the same wrapper object; the list
    * grows by one per distinct mode and the search is linear.
    */
   public m.f_2 findOrCreateWrapper(androidx.appcompat.view.ActionMode mode) {
      ArrayList wrappers = (ArrayList) this.dao;
      int size = wrappers.size();

      for (int i = 0; i < size; ++i) {
         m.f_2 wrapper = (m.f_2) wrappers.get(i);
         if (wrapper != null && wrapper.b == mode) {
            return wrapper;
         }
      }

      m.f_2 wrapper = new m.f_2((Context) this.context, mode);
      wrappers.add(wrapper);
      return wrapper;
   }

   @Override
   public void onDestroyActionMode(androidx.appcompat.view.ActionMode mode) {
      // A mode first seen here still gets a wrapper created and stored before forwarding.
      m.f_2 wrapper = this.findOrCreateWrapper(mode);
      ((ActionMode.Callback) this.database).onDestroyActionMode(wrapper);
   }

   @Override
   public boolean onPrepareActionMode(androidx.appcompat.view.ActionMode mode, Menu menu) {
      m.f_2 wrapper = this.findOrCreateWrapper(mode);
      SimpleArrayMap menuMap = (SimpleArrayMap) this.menus;
      // The cache holds one MenuWrapperICS per menu object, shared with onCreateActionMode, so a
      // prepare after create reuses the wrapper made there.
      Menu wrappedMenu = (Menu) menuMap.getOrDefault(menu, null);
      if (wrappedMenu == null) {
         // The cast requires a MenuBuilder; any other Menu type throws ClassCastException.
         wrappedMenu = new MenuWrapperICS((Context) this.context, (MenuBuilder) menu);
         menuMap.put(menu, wrappedMenu);
      }

      return ((ActionMode.Callback) this.database).onPrepareActionMode(wrapper, wrappedMenu);
   }

   @Override
   public boolean onActionItemClicked(androidx.appcompat.view.ActionMode mode, MenuItem item) {
      m.f_2 wrapper = this.findOrCreateWrapper(mode);
      // Item wrappers are not cached: each click builds a new one, and the item must be a
      // SupportMenuItem.
      MenuItemWrapperICS wrappedItem = new MenuItemWrapperICS((Context) this.context, (SupportMenuItem) item);
      return ((ActionMode.Callback) this.database).onActionItemClicked(wrapper, wrappedItem);
   }

   @Override
   public boolean onCreateActionMode(androidx.appcompat.view.ActionMode mode, Menu menu) {
      m.f_2 wrapper = this.findOrCreateWrapper(mode);
      SimpleArrayMap menuMap = (SimpleArrayMap) this.menus;
      Menu wrappedMenu = (Menu) menuMap.getOrDefault(menu, null);
      if (wrappedMenu == null) {
         wrappedMenu = new MenuWrapperICS((Context) this.context, (MenuBuilder) menu);
         menuMap.put(menu, wrappedMenu);
      }

      return ((ActionMode.Callback) this.database).onCreateActionMode(wrapper, wrappedMenu);
   }

   public void insertHistory(HistoryItem item) {
      RoomDatabase db = (RoomDatabase) this.database;
      // Room check that throws when a suspending transaction is active.
      db.assertNotSuspendingTransaction();
      // endTransaction() is in finally, so the transaction ends even when the insert throws.
      db.beginTransaction();
      try {
         ((EntityInsertionAdapter<HistoryItem>) this.dao).insert(item);
         // Reached only when insert returns; if it throws, endTransaction in finally rolls the
         // insert back.
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }
   }

   public ArrayList getAllHistory() {
      // No bind arguments; rows come newest first by time.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM history ORDER BY time DESC", 0);
      RoomDatabase db = (RoomDatabase) this.database;
      db.assertNotSuspendingTransaction();
      Cursor cursor = db.query(query, null);
      ArrayList list;
      try {
         // Columns are found by name and a missing one throws, so a schema rename fails here
         // rather than reading the wrong column.
         int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
         int latexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latex");
         int resultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "result");
         int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
         // Sized to the row count; an empty table gives an empty list, never null.
         list = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            // Nullable columns become null rather than the cursor's default value.
            HistoryItem item = new HistoryItem(cursor.isNull(uidIndex) ? null : Integer.valueOf(cursor.getInt(uidIndex)),
                    cursor.isNull(latexIndex) ? null : cursor.getString(latexIndex),
                    cursor.isNull(resultIndex) ? null : cursor.getString(resultIndex), cursor.getLong(timeIndex));
            list.add(item);
         }
      } finally {
         // Both run even when mapping throws, closing the cursor and handing the query object back
         // to Room's pool.
         cursor.close();
         query.release();
      }
      return list;
   }

   /**
    * Runs each statement in order and returns the last result, or o_2.f when none are given. After
    * each statement J1_2.h is called with the scope held in dao, and an r_2 or p_2 result is
    * passed with the scope argument through the evaluator's p. The casts expect the fields set by
    * variant 2.
    */
   public o_2 evaluate(ScriptScope scope, v1_2... statements) {
      o_2 result = o_2.f;
      for (v1_2 statement : statements) {
         result = J1_2.b(statement);
         J1_2.h((ScriptScope) this.dao);
         if (result instanceof r_2 || result instanceof p_2) {
            result = ((ScriptEvaluator) this.database).p(scope, result);
         }
      }
      return result;
   }
}
