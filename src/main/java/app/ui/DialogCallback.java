package app.ui;

import j6.k;

import w6.l;

import x6.Intrinsics;

public final class DialogCallback implements l {
    /**
     * Stateless and shared. It takes the dialog and does nothing more.
     */
    public static final DialogCallback INSTANCE = new DialogCallback();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.f((U0.c_2) obj, "dialog");
        return k.a;
    }
}
