/*
 * Shared, stateless negative-button callback that only checks its dialog argument for null and
 * returns Unit, so pressing the button adds no action of its own.
 */
package app.ui;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DialogCallback implements Function1 {
    public static final DialogCallback INSTANCE = new DialogCallback();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((MaterialDialog) obj, "dialog");
        return Unit.INSTANCE;
    }
}
