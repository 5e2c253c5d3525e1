// Stands in for androidx.browser's ICustomTabsService AIDL interface (CustomTabsServiceConnection, reached by no job).
package tabservice;

import android.os.IInterface;

public interface ICustomTabsService extends IInterface {
}
