/*
 * Routes model events to AccountDiscPresenter. A model change refreshes the disc, and an account
 * data change rebuilds the description. A selection refreshes the disc and then logs the selected
 * account.
 */
package unnamed;

final class AccountStateObserver extends AccountsUtil {
    final AccountDiscPresenter presenter;

    @Override
    public final void dispatchModelChanged() {
        presenter.refreshState();
    }

    @Override
    public final void dispatchAccountDataChanged() {
        presenter.updateDescription();
    }

    @Override
    public final void dispatchSelected(Object account) {
        presenter.refreshState();
        presenter.logSelection(account);
    }

    public AccountStateObserver(AccountDiscPresenter presenter) {
        this.presenter = presenter;
    }
}
