/*
 * A deferred update that replaces the adapter's account list with the given ImmutableList and
 * calls refreshItems, so the items are rebuilt from it. The adapter is read when run() executes.
 */
package unnamed;

public final class StateUpdateRunnable implements Runnable {
    public final AccountListObserver owner;
    public final ImmutableList value;

    public StateUpdateRunnable(AccountListObserver accountListObserver, ImmutableList newAccounts) {
        this.owner = accountListObserver;
        this.value = newAccounts;
    }

    @Override
    public final void run() {
        AccountListObserver accountListObserver = owner;
        ImmutableList newAccountList = value;
        AccountAdapter adapter = accountListObserver.adapter;
        adapter.accounts = newAccountList;
        adapter.refreshItems();
    }
}
