package app.data;

import com.dalsadex.math.caster.AppDatabase;

/**
 * The app's one history database, set when the application starts.
 */
public final class DatabaseHolder {
    public static AppDatabase database;
}
