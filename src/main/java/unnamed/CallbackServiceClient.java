package unnamed;

import android.os.IInterface;

/** A client whose bound service takes a callback binder with each request. */
public interface CallbackServiceClient {
    IInterface getService();
}
