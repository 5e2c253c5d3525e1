/*
 * Abstract Room database whose single accessor returns the history DAO.
 */
package com.dalsadex.math.caster;

import app.history.HistoryStore;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract HistoryStore historyDao();
}
