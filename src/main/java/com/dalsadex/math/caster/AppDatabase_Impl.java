package com.dalsadex.math.caster;

import android.content.Context;

import com.google.android.gms.internal.ads.Yt;

import delegates.SchemaDelegate;

import app.history.HistoryStore;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import schema.SchemaCallback;

import sqlite.OpenHelper;

import storage.DbConfig;
import storage.TableTracker;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile, so a store published by one thread is seen fully built by threads that read it
     * without the lock.
     */
    public volatile HistoryStore historyDao;

    @Override
    public final OpenHelper createOpenHelper(DbConfig config) {
        final Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        final SchemaCallback eMyDbHelpter = new SchemaCallback(config, new SchemaDelegate(this), "6777d67d11c615c657b7df8ba685f153", "63a71ac5edaff904d63fb3b09f7ab0c4");
        final Yt sqlConfig = new Yt(context, config.name, eMyDbHelpter, false, false);
        return config.openHelperFactory.create(sqlConfig);
    }


    @Override
    public final TableTracker createTableTracker() {
        final HashMap hashMap = new HashMap(0);
        final HashMap hashMap2 = new HashMap(0);
        // Only the History table is tracked, and both maps start empty.
        return new TableTracker(this, hashMap, hashMap2, "History");
    }


    @Override
    public final Map getRequiredTypeConverters() {
        final HashMap hashMap = new HashMap();
        // HistoryStore declares no type converters.
        hashMap.put(HistoryStore.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final HistoryStore historyDao() {
        // Fast path that skips the lock once the store exists.
        if (this.historyDao != null) {
            return this.historyDao;
        }
        synchronized (this) {
            // Re-checked under the lock, so two racing threads never create two stores.
            if (this.historyDao == null) {
                this.historyDao = new HistoryStore(this);
            }
            return this.historyDao;
        }
    }

}
