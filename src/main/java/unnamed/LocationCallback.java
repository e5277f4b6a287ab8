package unnamed;

import android.os.IInterface;

/** The binder interface that location results reach the app through, on either side of the call. */
public interface LocationCallback extends IInterface {
}
