package app.picker;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;

/** The image apps that answer an action: one Intent per activity found for "image/*". */
public final class IntentResolver {
    private IntentResolver() {
    }

    public static ArrayList<Intent> queryActivities(PackageManager packageManager, String action) {
        ArrayList<Intent> intents = new ArrayList<>();
        Intent query = new Intent(action).setType("image/*");
        for (ResolveInfo info : packageManager.queryIntentActivities(query, 0)) {
            // The copy keeps the query's action and type, then is pinned to that one activity.
            Intent intent = new Intent(query);
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            intents.add(intent);
        }
        return intents;
    }
}
