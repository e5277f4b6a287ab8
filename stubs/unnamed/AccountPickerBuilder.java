// Stand-in for the account menu library's account picker builder: makes the plain AccountPicker over a menu's accounts.
package unnamed;

import android.content.Context;

public final class AccountPickerBuilder<T> {
    private final AccountMenuComponent<T> model;
    private final Context context;

    /** The fragment manager is taken as given: the stand-in shows a plain dialog. */
    public AccountPickerBuilder(Object fragmentManager, AccountMenuComponent<T> model, Context context) {
        this.model = model;
        this.context = context;
    }

    public AccountPicker<T> build() {
        return new AccountPicker<>(context, model);
    }
}
