/*
 * Prepares process-wide services when the process starts, before any screen opens. It installs
 * multidex support, initializes the ad SDKs and the app-open ad manager, and loads the decoded
 * string table. It then builds the shared Room history database and stores it in a static holder.
 * Last, it starts the push notification provider and registers its click and foreground listeners.
 * Code that reads DatabaseHolder.database relies on onCreate having run first.
 */
package com.dalsadex.math.base;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;

import app.ads.AppOpenManager;

import com.facebook.ads.AudienceNetworkAds;
import com.renvezo.adssdk.AdsAccountProvider;

import common.NotificationClickListener;
import common.NotificationForegroundListener;

import androidx.multidex.MultiDex;

import app.push.ServiceLocator;
import app.util.DecodedStringTable;

import com.google.android.gms.ads.MobileAds;
import com.renvezo.adssdk.InitCompleteListener;

public final class AndroidApplication extends Application {
    public static final int ZERO = 0;

    @Override
    public final void attachBaseContext(Context context) {
        // The base context has to be attached before MultiDex.install, because installing
        // secondary dex files needs the application context.
        super.attachBaseContext(context);
        MultiDex.install(this);
    }

    @Override
    public final void onCreate() {
        MobileAds.initialize(this, new InitCompleteListener(1));
        AudienceNetworkAds.initialize(this);
        new AppOpenManager(this);
        new AdsAccountProvider(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        super.onCreate();
        DecodedStringTable.load(this);
        final Context applicationContext = this.getApplicationContext();
        // Room's build() only configures the database; the "history_database" file is opened on
        // first access, not on this line.
        app.data.DatabaseHolder.database = androidx.room.Room.databaseBuilder(applicationContext, com.dalsadex.math.caster.AppDatabase.class, "history_database").build();

        MultiDex.install(this);

        ServiceLocator.Companion.getServiceProvider().initWithContext(this, "YOUR_ONESIGNAL_APP_ID");
        ServiceLocator.Companion.getServiceProvider().getNotifications().addClickListener(new NotificationClickListener());
        ServiceLocator.Companion.getServiceProvider().getNotifications().addForegroundLifecycleListener(new NotificationForegroundListener());
    }
}
