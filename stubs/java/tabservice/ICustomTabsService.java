// Stands in for androidx.browser's ICustomTabsService AIDL interface (CustomTabsServiceConnection, not reached when the app runs).
package tabservice;

import android.os.IInterface;

public interface ICustomTabsService extends IInterface {
}
