/*
 * One action run against a bound service binder, returning a typed result.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import java.io.IOException;

interface ServiceOperation<T> {
    T execute(IBinder iBinder) throws RemoteException, IOException, AuthException;
}
