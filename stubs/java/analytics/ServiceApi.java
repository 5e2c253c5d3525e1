// Stands in for Firebase measurement's service interface (DispatchTask's measurement kinds, not reached when the app runs).
package analytics;

import android.os.Bundle;
import android.os.RemoteException;

public interface ServiceApi {
    String getAppInstanceId(AppMetadata metadata) throws RemoteException;

    void setDefaultEventParameters(AppMetadata metadata, Bundle parameters) throws RemoteException;
}
