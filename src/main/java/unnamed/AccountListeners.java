/*
 * Holds a selected account and a listener list, and hooks the owner listener into the sink that an
 * AccountRegistration returns for a given account.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class AccountListeners<AccountT> {
  public AccountT selectedAccount;
  public final CopyOnWriteArrayList<AccountRegistration> listeners = new CopyOnWriteArrayList<>();
  public final AccountListener owner;

  public AccountListeners(AccountListener owner) {
    this.owner = owner;
  }

  public final void registerAccount(AccountRegistration accountRegistration, AccountT account) {
    // A null account registers nothing.
    if (account == null) {
      return;
    }
    AccountSink accountSink = accountRegistration.sinkFor(account);
    AccountListener listener = owner;

    accountSink.listeners.add(listener);
  }
}
