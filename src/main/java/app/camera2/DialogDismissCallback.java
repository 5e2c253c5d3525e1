/*
 * A shared, stateless Kotlin Function1 for dialog callbacks. It rejects a null MaterialDialog with
 * a NullPointerException, returns Unit and leaves the dialog untouched.
 */
package app.camera2;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissCallback implements Function1 {
    public static final DialogDismissCallback INSTANCE = new DialogDismissCallback();

    @Override
    public final Object invoke(Object obj) {
        MaterialDialog dialog = (MaterialDialog) obj;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        return Unit.INSTANCE;
    }
}
