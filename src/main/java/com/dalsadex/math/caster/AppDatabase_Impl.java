/*
 * Concrete Room database for schema version 1, which holds one History table. Room calls
 * createOpenHelper to plug SchemaDelegate into the SQLite open helper. The delegate creates or
 * drops the table and, on open, stores the handle and starts invalidation tracking for History.
 * The DAO is created lazily and shared through a double-checked volatile field. clearAllTables
 * empties History inside a transaction and must run off the main thread.
 */
package com.dalsadex.math.caster;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

import androidx.room.InvalidationTracker;

import app.history.HistoryStore;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile, so a DAO published inside the synchronized block is seen fully constructed by
     * threads that read it without taking the lock.
     */
    public volatile HistoryStore historyDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        final Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // Room uses the two strings as identity hashes to check that the schema on disk matches
        // this one when the file is opened.
        final RoomOpenHelper openHelper = new RoomOpenHelper(config, new SchemaDelegate(), "6777d67d11c615c657b7df8ba685f153", "63a71ac5edaff904d63fb3b09f7ab0c4");
        final SupportSQLiteOpenHelper.Configuration sqlConfig = new SupportSQLiteOpenHelper.Configuration(context, config.name, openHelper, false, false);
        return config.sqliteOpenHelperFactory.create(sqlConfig);
    }


    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap shadowTables = new HashMap(0);
        final HashMap viewTables = new HashMap(0);
        // Only History is tracked, so observers are notified when its rows change; there are no
        // shadow or view tables.
        return new InvalidationTracker(this, shadowTables, viewTables, "History");
    }


    @Override
    public final Map getRequiredTypeConverters() {
        final HashMap hashMap = new HashMap();
        hashMap.put(HistoryStore.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final HistoryStore historyDao() {
        // Fast path without locking once the DAO exists; the second null check under the lock
        // stops two racing threads from each creating an instance.
        if (this.historyDao != null) {
            return this.historyDao;
        }
        synchronized (this) {
            if (this.historyDao == null) {
                this.historyDao = new HistoryStore(this);
            }
            return this.historyDao;
        }
    }

    @Override
    public final void clearAllTables() {
        // The delete runs synchronously, so it is refused on the main thread.
        assertNotMainThread();
        final SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // The transaction makes the delete all-or-nothing: endTransaction in finally rolls back if
        // setTransactionSuccessful was never reached.
        beginTransaction();
        try {
            db.execSQL("DELETE FROM `History`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    /**
     * Schema version 1: creates the History table and attaches the open database.
     */
    final class SchemaDelegate extends RoomOpenHelper.Delegate {
        SchemaDelegate() {
            super(1);
        }

        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            // uid is assigned automatically; time must not be null, while latex and result may be.
            db.execSQL("CREATE TABLE IF NOT EXISTS `History` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `latex` TEXT, `result` TEXT, `time` INTEGER NOT NULL)");
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS `History`");
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            // Keeping the handle and starting the tracker here lets change notifications work from
            // the first query after the file opens.
            mDatabase = db;
            internalInitInvalidationTracker(db);
        }
    }

}
