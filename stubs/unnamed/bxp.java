// Stand-in for Play services' ClientSettings under the name that the audit client uses.
package unnamed;

import android.accounts.Account;

import java.util.Set;

public class bxp extends ClientSettings {
    public bxp(Account account, Set<String> scopes) {
        super(account, scopes);
    }
}
