// Stands in for androidx.browser's ICustomTabsService.Stub.Proxy (CustomTabsServiceConnection, not reached when the app runs).
package tabservice;

import android.os.IBinder;

public class CustomTabsServiceProxy implements ICustomTabsService {
    public final IBinder remote;

    public CustomTabsServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
