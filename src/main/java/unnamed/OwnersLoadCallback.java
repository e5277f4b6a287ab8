/*
 * Callback for an owners-list future. Success posts an AccountsUpdateTask with the list to the
 * updater's static Handler, so the model update runs later on that Handler's thread instead of
 * inside the callback. Failure is only logged, leaving the model as it was.
 */
package unnamed;

import android.util.Log;

import com.google.android.libraries.onegoogle.accountmenu.gmshead.GmsheadAccountsModelUpdater;

public final class OwnersLoadCallback implements FutureCallbackContract {
    final AccountUpdateState accountsModel;
    final ModelListenerContract listener;

    @Override
    public final void onFailure(Throwable th) {
        Log.e("OneGoogle", "Failed to load owners", th);
    }

    @Override
    public final void onSuccess(Object obj) {
        ImmutableList owners = (ImmutableList) obj;
        GmsheadAccountsModelUpdater.a.post(new AccountsUpdateTask(this.accountsModel, this.listener, owners));
    }

    public OwnersLoadCallback(AccountUpdateState accountsModel, ModelListenerContract listener) {
        this.accountsModel = accountsModel;
        this.listener = listener;
    }
}
