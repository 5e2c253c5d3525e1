// Stands in for AdMob's ad request runner (DispatchTask kind 19, not reached when the app runs).
package com.google.android.gms.internal.ads;

import android.content.Context;

import adclient.AdClient;
import model.RequestListener;

public class uc {
    public uc(Context context, AdClient client) {
    }

    public void f(RequestListener listener) {
    }
}
