package com.dalsadex.math.base;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;

import app.ads.AppOpenManager;

import com.facebook.ads.AudienceNetworkAds;
import com.renvezo.adssdk.AdsAccountProvider;

import common.NotificationClickListener;
import common.NotificationForegroundListener;

import multidex.MultiDexInstaller;

import app.push.ServiceLocator;
import app.util.DecodedStringTable;

import startup.AdsInitializer;

public final class AndroidApplication extends Application {
    public static final int ZERO = 0;

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Runs right after super.attachBaseContext, the earliest point at which this Application
        // has a base context.
        MultiDexInstaller.install(this);
    }

    @Override
    public final void onCreate() {
        // The ad SDKs start before super.onCreate(), and before the push client below is
        // initialised and given its click and foreground listeners.
        AdsInitializer.initialize(this, new com.renvezo.adssdk.a_2(1));
        AudienceNetworkAds.initialize(this);
        new AppOpenManager(this);
        new AdsAccountProvider(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        super.onCreate();
        DecodedStringTable.load(this);
        final Context applicationContext = this.getApplicationContext();

        MultiDexInstaller.install(this);

        ((com.onesignal.internal.c_2) ServiceLocator.provider.getValue()).initWithContext(this, "YOUR_ONESIGNAL_APP_ID");
        ((com.onesignal.internal.c_2) ServiceLocator.provider.getValue()).getNotifications().addClickListener(new NotificationClickListener());
        ((com.onesignal.internal.c_2) ServiceLocator.provider.getValue()).getNotifications().addForegroundLifecycleListener(new NotificationForegroundListener());
    }
}
