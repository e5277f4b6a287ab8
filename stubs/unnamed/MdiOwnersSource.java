// Stand-in for the owners service: there is no such service here, so the device's Google accounts are the owners, each with an unset unicorn status.
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class MdiOwnersSource {
    private final Context context;

    public MdiOwnersSource(Context context) {
        this.context = context.getApplicationContext();
    }

    public ListenableFuture<List<MdiOwner>> getOwners() {
        try {
            Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
            List<MdiOwner> owners = new ArrayList<>(accounts.length);
            for (int i = 0; i < accounts.length; i++) {
                owners.add(new MdiOwner());
            }
            return Futures.immediateFuture(owners);
        } catch (SecurityException e) {
            return Futures.immediateFailedFuture(e);
        }
    }
}
