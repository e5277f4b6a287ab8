package unnamed;

import android.accounts.Account;

import com.google.android.libraries.onegoogle.accountmenu.gmshead.GmsheadAccountsModelUpdater;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies the device's accounts to the accounts model as owners. Nothing is selected here, so the
 * menu stays signed out until an account is picked.
 */
public final class DeviceAccountsListener implements GmsheadAccountsModelUpdater.AccountsListener {
    private final AccountUpdateState<DeviceOwner> accountsModel;

    public DeviceAccountsListener(AccountUpdateState<DeviceOwner> accountsModel) {
        this.accountsModel = accountsModel;
    }

    @Override
    public void onAccountsLoaded(List<Account> accounts) {
        List<DeviceOwner> owners = new ArrayList<>();
        for (Account account : accounts) {
            // The device knows only the name; status 1 is UNKNOWN.
            owners.add(new DeviceOwner(false, account.name, account.name, null, null, false, false, null, null, 1));
        }
        new AccountsUpdateTask(accountsModel, ModelListener.DEFAULT, ImmutableList.copyOf(owners)).run();
    }
}
