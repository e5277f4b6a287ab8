package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.location.LocationSettingsResult;

/**
 * Binder stub that receives the answer to a location settings check (code 1, a
 * LocationSettingsResult) and hands it to the callback.
 */
public final class SettingsResultStub extends BinderStub implements IInterface {
    private final SettingsResultCallback callback;

    public SettingsResultStub(SettingsResultCallback callback) {
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
        this.callback = callback;
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        callback.onResult(ParcelHelper.readParcelable(data, LocationSettingsResult.CREATOR));
        return true;
    }
}
