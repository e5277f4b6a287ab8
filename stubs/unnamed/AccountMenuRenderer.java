// Stand-in for the account menu's avatar fetcher: no people service can be reached, so an account has no avatar and the menu shows its placeholder.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class AccountMenuRenderer {
    public final Context context;

    public AccountMenuRenderer(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The avatar of the account of that name at the given size in dp: none. */
    public ListenableFuture<Bitmap> fetchAvatar(String accountName, int sizeDp) {
        return Futures.immediateFuture(null);
    }
}
