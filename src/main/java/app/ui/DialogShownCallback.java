/*
 * Positive-button callback that, after a null check on the dialog, posts a DelayedLoadTask 500 ms
 * later on a new Handler. It passes itself to the task so the task can reach target. Kind 0 uses
 * task kind 6, and any other kind uses 13.
 */
package app.ui;

import android.os.Handler;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;

import app.tasks.DelayedLoadTask;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DialogShownCallback implements Function1 {
    public final int kind;
    public final Object target;

    public DialogShownCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        int kind = this.kind;
        MaterialDialog dialog = (MaterialDialog) p1;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                // new Handler() binds to the current thread's Looper, so this must run on a thread
                // that has one, such as the main thread.
                new Handler().postDelayed(new DelayedLoadTask(this, 6), 500L);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                new Handler().postDelayed(new DelayedLoadTask(this, 13), 500L);
                return Unit.INSTANCE;
        }
    }
}
