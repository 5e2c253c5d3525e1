/*
 * Starts the app-open ad request and schedules SplashTask on a Handler of the creating thread,
 * whether or not the ad has arrived.
 */
package com.dalsadex.math.activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.dalsadex.math.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.renvezo.adssdk.AdsAccountProvider;

import app.ads.StaticAppOpenLoadCallback;
import app.ui.SplashTask;

/** The launcher: loads the app-open ad into AppOpenManager.loadedAd, then SplashTask shows it (if any) and opens StartActivity. */
public class SplashActivity extends AppCompatActivity {
    public final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AppOpenAd.load(this, new AdsAccountProvider(this).getOpenAds(), new AdRequest(new AdRequest.Builder(22)), new StaticAppOpenLoadCallback());
        // The 3000 ms delay is the ad's whole loading window, and the posted task holds this
        // activity until it runs.
        handler.postDelayed(new SplashTask(this, 1), 3000L);
    }
}
