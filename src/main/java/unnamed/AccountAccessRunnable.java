/*
 * Runs one of two background jobs for a context, chosen by an action code fixed at construction.
 * Code 0, which the one-argument constructor also leaves, asks AuthTokenFetcher for access to
 * Google accounts and logs either kind of failure. Any other code hands the context to
 * DeferredTasks.
 */
package unnamed;

import android.content.Context;

import com.google.jacquard.app.account.AccountUpdateListener;

import java.io.IOException;

public final class AccountAccessRunnable implements Runnable {

  public final Context context;

  private int action;

  @Override
  public final void run() {
    switch (action) {

      case 0: {
        final Context context = this.context;
        final String TAG = AccountUpdateListener.TAG;
        try {
          // Both failures are logged and swallowed. run then returns normally, and the caller gets
          // no sign that access was not granted.
          AuthTokenFetcher.requestGoogleAccountsAccess(context);
        } catch (AuthException e) {
          final String message = e.getMessage();
          FileLogger.logErrorWithException(AccountUpdateListener.TAG, new StringBuilder("Exception while requestGoogleAccountsAccess".length() + String.valueOf(message).length())
              .append("Exception while requestGoogleAccountsAccess").append(message).toString(), e);
        } catch (IOException e2) {
          final String valueOf = String.valueOf(e2.getMessage());
          FileLogger.logErrorWithException(AccountUpdateListener.TAG, valueOf.length() != 0 ? "Exception while requestGoogleAccountsAccess".concat(valueOf) : new String("Exception while requestGoogleAccountsAccess"), e2);
        }
        break;
      }

      default: {
        DeferredTasks.runWith(this.context);
        break;
      }
    }
  }

  public AccountAccessRunnable(Context context) {
    this.context = context;
  }

  public AccountAccessRunnable(Context context, int n) {
    this.action = n;
    this.context = context;
  }
}
