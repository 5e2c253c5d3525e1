// Stands in for Firebase measurement's service interface (DispatchTask's measurement kinds, reached by no job).
package analytics;

import android.os.Bundle;
import android.os.RemoteException;

public interface ServiceApi {
    String getAppInstanceId(AppMetadata metadata) throws RemoteException;

    void setDefaultEventParameters(AppMetadata metadata, Bundle parameters) throws RemoteException;
}
