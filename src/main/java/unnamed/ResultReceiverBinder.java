/*
 * Receives result transactions over Binder under the IResultReceiver descriptor. For transaction
 * code 1 it reads the result out of the parcel and then calls onReset on the stored callback. The
 * interface query transaction is answered with the descriptor, and any other code falls back to
 * Binder's default handling.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ResultReceiverBinder extends Binder implements ResultCallbackInterface {
    ResultReceiverParcel callback;

    public ResultReceiverBinder() {
        // attachInterface lets queryLocalInterface with this descriptor return this object within
        // the same process.
        attachInterface(this, "android.support.v4.os.IResultReceiver");
    }

    public ResultReceiverBinder(ResultReceiverParcel resultReceiverParcel) {
        callback = resultReceiverParcel;
        attachInterface(this, "android.support.v4.os.IResultReceiver");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1: {
                data.enforceInterface("android.support.v4.os.IResultReceiver");
                // result code and bundle are consumed from the parcel but not passed on
                data.readInt();

                // A nonzero int marks that a Bundle follows. Reading it keeps the parcel position
                // in step with what the sender wrote.
                if (data.readInt() != 0) {
                    Bundle.CREATOR.createFromParcel(data);
                }

                callback.onReset();
                return true;
            }
            case INTERFACE_TRANSACTION: {
                reply.writeString("android.support.v4.os.IResultReceiver");
                return true;
            }
        }
        return super.onTransact(code, data, reply, flags);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
