/*
 * Dialog dismiss listener that ignores the event; the single shared INSTANCE serves any dialog
 * needing a listener.
 */
package app.camera2;

import android.content.DialogInterface;

public final class NoOpDismissListener implements DialogInterface.OnDismissListener {
    public static final NoOpDismissListener INSTANCE = new NoOpDismissListener();

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
