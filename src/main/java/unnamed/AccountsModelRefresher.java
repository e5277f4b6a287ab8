/*
 * Wraps an accounts-model updater and gives callers one refresh() method that forwards to it, with
 * no work of its own.
 */
package unnamed;

import com.google.android.libraries.onegoogle.accountmenu.gmshead.GmsheadAccountsModelUpdater;

public final class AccountsModelRefresher {
    public final GmsheadAccountsModelUpdater updater;

    public AccountsModelRefresher(GmsheadAccountsModelUpdater updater) {
        this.updater = updater;
    }

    public final void refresh() {
        this.updater.h();
    }
}
