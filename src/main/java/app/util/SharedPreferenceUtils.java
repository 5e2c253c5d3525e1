package app.util;

import android.content.Context;
import android.preference.PreferenceManager;

/** The app's preference helper: the solving language chosen by the user is kept under "DefaultLanguage". */
public final class SharedPreferenceUtils {
    public Context context;

    public SharedPreferenceUtils(Context context, int kind) {
        this.context = context;
    }

    public final void saveLanguage(String code) {
        PreferenceManager.getDefaultSharedPreferences(this.context).edit().putString("DefaultLanguage", code).apply();
    }
}
