/*
 * Main-thread step posted by AccountDiscPresenter.refreshState. It loads the image of the captured
 * state's selected account into the disc, then recomputes the description.
 */
package unnamed;

public final class NotifyAccountRunnable implements Runnable {
  public final AccountDiscPresenter presenter;
  public final AccountUpdateState state;

  @Override
  public final void run() {
    AccountDiscPresenter presenter = this.presenter;
    Object account = this.state.getSelectedAccount();
    presenter.disc.accountDisc.loadAccountImage(account);
    presenter.updateDescription();
  }

  public NotifyAccountRunnable(AccountDiscPresenter presenter, AccountUpdateState state) {
    this.presenter = presenter;
    this.state = state;
  }
}
