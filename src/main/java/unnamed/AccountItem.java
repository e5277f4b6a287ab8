package unnamed;

import android.view.View;

/** A label row of the account list, below the accounts: its text and what a click on it does. */
public final class AccountItem {
    public final String label;
    public final View.OnClickListener clickListener;

    public AccountItem(String label, View.OnClickListener clickListener) {
        this.label = label;
        this.clickListener = clickListener;
    }
}
