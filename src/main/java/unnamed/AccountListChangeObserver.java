package unnamed;

public final class AccountListChangeObserver implements LiveDataObserver {

    public AccountListChangeObserver(AccountAdapter accountListAdapter) {
        this.owner = accountListAdapter;
    }

    public final AccountAdapter owner;

    @Override
    public final void onChanged(Object o) {
        AccountAdapter owner = this.owner;
        AccountList newAccounts = (AccountList) o;
        // Must run on the main thread, because the adapter is updated here.
        GmsCoreChecks.ensureMainThread();

        AccountDiffCallbackAdapter diffCallbackAdapter =
                new AccountDiffCallbackAdapter(owner, newAccounts);

        // The diff is computed before extraItems is replaced, so it compares the old list with the
        // new one. The updates are dispatched after the swap.
        ListDiffResult diffResult = DiffCalculator.calculateDiff(diffCallbackAdapter);

        owner.extraItems = newAccounts;
        diffResult.dispatchUpdatesTo(owner);
    }
}
