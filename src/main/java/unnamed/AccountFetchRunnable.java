/*
 * Fetches the accounts for a context and passes them to the listener held by a login-accounts
 * receiver.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.RemoteException;

import com.google.jacquard.app.account.AccountUpdateListener;

public final class AccountFetchRunnable implements Runnable {

  public final AccountUpdateListener.LoginAccountsChangedReceiver receiver;

  public final Context context;

  @Override
  public final void run() {
    Account[] accounts;
    try {
      accounts = AuthTokenFetcher.getAccounts(this.context);
    } catch (RemoteException | AccountFetchException | AccountAccessException e) {
      final String message = e.getMessage();
      FileLogger.logErrorWithException(AccountUpdateListener.TAG, new StringBuilder("Exception while fetching accounts".length() + String.valueOf(message).length())
          .append("Exception while fetching accounts").append(message).toString(), e);
      // Any of the three fetch failures is logged and replaced by an empty array. The listener is
      // therefore called once per run, either with the accounts or with none.
      accounts = new Account[0];
    }
    this.receiver.listener.onAccountsUpdated(accounts);
  }

  public AccountFetchRunnable(AccountUpdateListener.LoginAccountsChangedReceiver receiver, Context context) {
    this.receiver = receiver;
    this.context = context;
  }
}
