/*
 * Empty binder interface implemented by the location listener proxy and stub.
 */
package unnamed;

import android.os.IInterface;

public interface LocationListener2 extends IInterface {
}
