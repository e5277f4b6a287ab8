package unnamed;

import android.os.IBinder;

/** The bound service of a {@link CallbackServiceClient}, named by its interface descriptor. */
public class CallbackServiceProxy extends BinderProxy {
    public CallbackServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
