package app.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Properties;

/**
 * The app's endpoint settings (server URLs, header names and values), by index. They are filled at
 * start from the asset endpoints.properties shipped with the app.
 */
public final class DecodedStringTable {
    public static final ArrayList allValues = new ArrayList();

    public static void load(Context context) {
        Properties settings = new Properties();
        try (InputStream in = context.getAssets().open("endpoints.properties")) {
            settings.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("endpoint settings missing", e);
        }
        allValues.clear();
        for (int i = 0; settings.getProperty(String.valueOf(i)) != null; i++) {
            allValues.add(settings.getProperty(String.valueOf(i)));
        }
    }
}
