/*
 * Reacts to a new account list by diffing it against the adapter's current items with DiffUtil,
 * then storing the list in extraItems and dispatching the resulting change notifications to the
 * adapter. It must run on the main thread.
 */
package unnamed;

import android.support.v7.util.DiffUtil;
import android.arch.lifecycle.Observer;

public final class AccountListChangeObserver implements Observer {

    public AccountListChangeObserver(AccountAdapter accountListAdapter) {
        this.owner = accountListAdapter;
    }

    public final AccountAdapter owner;

    @Override
    public final void onChanged(Object o) {
        AccountAdapter owner = this.owner;
        ImmutableList newAccounts = (ImmutableList) o;
        GmsCoreChecks.checkMainThread();

        AccountDiffCallbackAdapter diffCallbackAdapter =
                new AccountDiffCallbackAdapter(owner, newAccounts);

        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallbackAdapter);

        // The list is stored after the diff is computed but before dispatch, so the adapter
        // already holds the new list when its notify calls arrive.
        owner.extraItems = newAccounts;
        diffResult.dispatchUpdatesTo(owner);
    }
}
