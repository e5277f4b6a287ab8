// Stand-in for a Play services reply binder: each reply carries a Status, which completes the task source (with the Status as the result of an audit request, type 4, else with none) or fails it.
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class ServiceCallback extends BinderStub {
    // The kind of request that this callback answers.
    private final int type;
    private final TaskCompletionSource listener;

    public ServiceCallback(TaskCompletionSource taskCompletionSource, int type) {
        super("com.google.android.gms.common.internal.IStatusCallback");
        this.type = type;
        this.listener = taskCompletionSource;
    }

    public ServiceCallback(TaskCompletionSource taskCompletionSource, int type, char[] unused) {
        this(taskCompletionSource, type);
    }

    public ServiceCallback(TaskCompletionSource taskCompletionSource, int type, short[] unused) {
        this(taskCompletionSource, type);
    }

    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code != 1) {
            return false;
        }
        Status status = ParcelHelper.readParcelable(data, Status.CREATOR);
        TaskResults.completeWithResult(status, type == 4 ? status : null, listener);
        return true;
    }
}
