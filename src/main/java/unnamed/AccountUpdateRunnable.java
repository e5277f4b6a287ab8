/*
 * A deferred update that stores a new selected account on the observer's adapter and then calls
 * refreshItems, so the adapter rebuilds its items with it. The adapter is read when run()
 * executes.
 */
package unnamed;

public final class AccountUpdateRunnable implements Runnable {
    public final AccountListObserver owner;
    public final Object value;

    public AccountUpdateRunnable(AccountListObserver accountListObserver, Object newAccount) {
        this.owner = accountListObserver;
        this.value = newAccount;
    }

    @Override
    public final void run() {
        AccountListObserver accountListObserver = owner;
        Object newAccount = value;
        AccountAdapter adapter = accountListObserver.adapter;
        adapter.selectedAccount = newAccount;
        adapter.refreshItems();
    }
}
