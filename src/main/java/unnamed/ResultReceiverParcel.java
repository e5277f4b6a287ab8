/*
 * Parcelable wrapper around a result-receiver binder. Writing publishes a ResultReceiverBinder
 * that is created lazily for this object. Reading turns the received binder back into a
 * ResultCallbackInterface, using the local object when it is in the same process and a
 * BinderWrapper proxy otherwise.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class ResultReceiverParcel implements Parcelable {
    public static final Creator<ResultReceiverParcel> CREATOR = (Creator) new ParcelCreator(17);
    ResultCallbackInterface mResultReceiver;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The lock ensures that concurrent writes create one binder and publish the same one.
        synchronized (this) {
            if (this.mResultReceiver == null) {
                this.mResultReceiver = new ResultReceiverBinder(this);
            }
            dest.writeStrongBinder(this.mResultReceiver.asBinder());
        }
    }

    public ResultReceiverParcel(Parcel in) {
        IBinder binder = in.readStrongBinder();
        ResultCallbackInterface resultCallbackInterface;
        // A null binder leaves mResultReceiver null.
        if (binder == null) {
            resultCallbackInterface = null;
        } else {
            IInterface queryLocalInterface = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            resultCallbackInterface = (queryLocalInterface == null || !(queryLocalInterface instanceof ResultCallbackInterface)) ? new BinderWrapper(binder) : (ResultCallbackInterface) queryLocalInterface;
        }
        this.mResultReceiver = resultCallbackInterface;
    }

    protected void onReset() {
    }
}
