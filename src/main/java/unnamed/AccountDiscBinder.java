package unnamed;

import android.app.Activity;

import com.google.android.libraries.onegoogle.accountmenu.SelectedAccountDisc;

/** Sets a selected-account disc up to show the account menu's selected account. */
public final class AccountDiscBinder {
    private AccountDiscBinder() {
    }

    /**
     * Hands the disc its menu and a presenter: it logs the selection on first attach and follows
     * the model while attached.
     */
    public static <T> void setUp(Activity activity, AccountMenuComponent<T> model, SelectedAccountDisc<T> disc) {
        disc.menuComponent = model;
        AccountDiscPresenter<T> presenter = new AccountDiscPresenter<>(disc, model);
        disc.addOnAttachStateChangeListener(new DiscAttachStateListener(presenter));
        disc.addOnAttachStateChangeListener(new DiscAttachStateListener(presenter, 1));
    }
}
