/*
 * Single-method callback receiving an activity, a string and an account.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;

public interface AccountLoginHandler {
    void handleAccount(Activity activity, String str, Account account);
}
