package com.google.ads.mediation;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.AppOpenManager;

import e0.C_2;

/** The app's app-open content callbacks: kind 1 for AppOpenManager's ad (owner the manager), kind 2 for the splash's ad (owner its C_2). */
public final class d_2 extends FullScreenContentCallback {
    public final Object owner;
    public final int kind;

    public d_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        if (this.kind == 1) {
            AppOpenManager.isShowingAd = true;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 1:
                AppOpenManager manager = (AppOpenManager) this.owner;
                manager.appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                manager.loadAd();
                return;
            default:
                AppOpenManager.loadedAd = null;
                ((C_2) this.owner).E();
                return;
        }
    }
}
