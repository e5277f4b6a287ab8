/*
 * Holds a LoginManager2, a user id string, an activity and an account, all fixed at construction
 * and read through public final fields.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;

public final class AccountLoginRequest {
    public final Account account;
    public final Activity activity;
    public final LoginManager2 manager;
    public final String userId;

    public AccountLoginRequest(LoginManager2 loginManager2, String str, Activity activity, Account account) {
        this.manager = loginManager2;
        this.userId = str;
        this.activity = activity;
        this.account = account;
    }
}
