/*
 * Receives account list and selection changes from the data source. It posts each change to the
 * main thread as a runnable that holds this observer and the new value, instead of acting on the
 * calling thread.
 */
package unnamed;

final class AccountListObserver extends AccountsUtil {
  final AccountAdapter adapter;

  @Override
  public final void dispatchAccounts(ImmutableList accounts) {
    MainThreadPoster.post(new StateUpdateRunnable(this, accounts));

  }

  @Override
  public final void dispatchSelected(Object o) {
    MainThreadPoster.post(new AccountUpdateRunnable(this, o));
  }

  public AccountListObserver(final AccountAdapter adapter) {
    this.adapter = adapter;
  }
}
