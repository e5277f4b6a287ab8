// Stand-in for the OneGoogle GmsheadAccountsModelUpdater: the account menu's model follows the device's accounts, so a refresh has nothing to fetch.
package com.google.android.libraries.onegoogle.accountmenu.gmshead;

import android.os.Handler;
import android.os.Looper;

public class GmsheadAccountsModelUpdater {
    /** The main-thread handler that model updates are posted to. */
    public static final Handler a = new Handler(Looper.getMainLooper());

    /** Refreshes the model. */
    public void h() {
    }
}
