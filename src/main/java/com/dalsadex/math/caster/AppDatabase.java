package com.dalsadex.math.caster;

import app.history.HistoryStore;

import storage.DbTransaction;

/**
 * Abstract; AppDatabase_Impl supplies the HistoryStore instance.
 */
public abstract class AppDatabase extends DbTransaction {
    public abstract HistoryStore historyDao();
}
