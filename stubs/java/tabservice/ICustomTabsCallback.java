// Stands in for androidx.browser's ICustomTabsCallback AIDL interface and its Stub (CustomTabsServiceConnection,
// not reached when the app runs).
package tabservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ICustomTabsCallback extends IInterface {
    class Stub extends Binder implements ICustomTabsCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
