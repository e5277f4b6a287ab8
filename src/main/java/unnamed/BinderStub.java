/*
 * Receives binder calls for one interface. onTransact checks the interface token for app-range
 * codes and then calls dispatchTransaction. When dispatch handles the code, it writes a
 * no-exception header to the reply.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving side of a binder interface: checks the interface token and hands each call to
 * onTransact(code, data, reply), or to dispatchTransaction, which subclasses override.
 */
public class BinderStub extends Binder implements IInterface {
    protected BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Binder itself handles the system codes above LAST_CALL_TRANSACTION; any it declines
        // still reach dispatchTransaction, with no token check.
        if (code > LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return onTransact(code, data, reply);
    }

    protected boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        if (!dispatchTransaction(code, data, reply)) {
            return false;
        }
        // reply is null for one-way calls, so the header is written only when a reply exists.
        if (reply != null) {
            reply.writeNoException();
        }
        return true;
    }

    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        // Declines every code, so onTransact returns false until a subclass handles its own codes.
        return false;
    }
}
