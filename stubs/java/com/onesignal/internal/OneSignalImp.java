// Stand-in for the push SDK's client (not served): it keeps the app id and the listeners, and sends nothing.
package com.onesignal.internal;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class OneSignalImp {
    public String appId;
    private final Notifications notifications = new Notifications();

    public boolean initWithContext(Context context, String appId) {
        this.appId = appId;
        return true;
    }

    public Notifications getNotifications() {
        return this.notifications;
    }

    public static class Notifications {
        public final List<Object> listeners = new ArrayList<>();

        public void addClickListener(Object listener) {
            this.listeners.add(listener);
        }

        public void addForegroundLifecycleListener(Object listener) {
            this.listeners.add(listener);
        }
    }
}
