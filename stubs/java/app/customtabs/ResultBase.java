// Stands in for androidx.browser's ICustomTabsCallback.Stub (CustomTabsServiceConnection, reached by no job).
package app.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class ResultBase extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
