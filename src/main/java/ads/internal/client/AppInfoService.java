/*
 * Remote Binder interface returning the app package and version strings.
 */
package ads.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface AppInfoService extends IInterface {
    String getAppPackage() throws RemoteException;

    String getAppVersion() throws RemoteException;
}
