package unnamed;

import android.os.IInterface;

/**
 * Binder interface of the device orientation listener.
 */
public interface DeviceOrientationListener extends IInterface {
}
