// Stand-in for the account menu library's account picker: a plain dialog that lists the model's accounts and selects the one picked.
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import java.util.List;

public final class AccountPicker<T> {
    private final Context context;
    private final AccountMenuComponent<T> model;

    AccountPicker(Context context, AccountMenuComponent<T> model) {
        this.context = context;
        this.model = model;
    }

    /** Shows the accounts; picking one selects it in the model, which tells its observers. */
    public void show() {
        List<T> accounts = model.accountsState.getAccounts();
        String[] names = new String[accounts.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = AccountConverter.getAccountName(accounts.get(i));
        }
        new AlertDialog.Builder(context)
                .setItems(names, (dialog, which) -> model.accountsState.select(accounts.get(which)))
                .show();
    }
}
