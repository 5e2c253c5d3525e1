/*
 * Opens a Custom Tabs session over a service binder that is already bound. newSession builds a
 * local callback binder and sends it in one raw Binder transaction. A true reply packs the
 * service, callback and component into a FormulaHolder; a false reply or a RemoteException gives
 * null.
 */
package app.customtabs;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import app.formula2.FormulaHolder;
import tabservice.CustomTabsServiceProxy;
import tabservice.ICustomTabsCallback;
import tabservice.ICustomTabsService;
import tabservice.TransactionCodes;

public abstract class CustomTabsServiceConnection {
    public final ComponentName componentName;
    public final ICustomTabsService service;

    public CustomTabsServiceConnection(ICustomTabsService iCustomTabsService, ComponentName componentName) {
        this.service = iCustomTabsService;
        this.componentName = componentName;
    }

    public final FormulaHolder newSession() {
        boolean bool;
        // Attaching the callback to itself under the callback descriptor lets a lookup in the same
        // process resolve it locally.
        ICustomTabsCallback.Stub resultBase = new ICustomTabsCallback.Stub();
        resultBase.attachInterface(resultBase, "android.support.customtabs.ICustomTabsCallback");
        new Handler(Looper.getMainLooper());
        ICustomTabsService service = this.service;
        try {
            // The cast requires the proxy type, whose remote binder carries the call.
            CustomTabsServiceProxy customTabsServiceProxy = (CustomTabsServiceProxy) service;
            customTabsServiceProxy.getClass();
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                // The token must match the descriptor the service checks, or the call is rejected.
                obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                obtain.writeStrongBinder(resultBase);
                if (!customTabsServiceProxy.remote.transact(3, obtain, obtain2, 0)) {
                    int defaultCode = TransactionCodes.DEFAULT;
                }
                // Rethrows any failure the service reported before the boolean result is read.
                obtain2.readException();
                bool = obtain2.readInt() != 0;
            } catch (Throwable th) {
                // Both parcels are recycled on the error path as well as after success below.
                obtain2.recycle();
                obtain.recycle();
                throw th;
            }
            obtain2.recycle();
            obtain.recycle();
            if (!bool) {
                return null;
            }
        } catch (RemoteException unused) {
            return null;
        }
        FormulaHolder holder = new FormulaHolder(0);
        holder.service = service;
        holder.callback = resultBase;
        holder.componentName = this.componentName;
        holder.sessionId = null;
        return holder;
    }
}
