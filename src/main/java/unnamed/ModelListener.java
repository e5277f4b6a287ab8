/*
 * Model listener with a mode field. DEFAULT has mode 0, whose onAccountsChanged does nothing, and
 * SHARED_NO_OP has mode 1, which only reads the updater's static Handler. The constructors are
 * private, so these two are the only instances.
 */
package unnamed;

import android.os.Handler;

import com.google.android.libraries.onegoogle.accountmenu.gmshead.GmsheadAccountsModelUpdater;

public final class ModelListener implements ModelListenerContract {
    public static final ModelListener SHARED_NO_OP = new ModelListener(1);
    public static final ModelListener DEFAULT = new ModelListener();
    private int mode;

    @Override
    public final void onAccountsChanged() {
        switch (mode) {
            case 0:
                break;
            default: {
                Handler handler = GmsheadAccountsModelUpdater.a;
                break;
            }
        }
    }

    private ModelListener() {
    }

    private ModelListener(int mode) {
        this.mode = mode;
    }
}
