// Stand-in for Play services' GoogleSignInClient: signs in against the device's accounts (see bqx); signing out and revoking forget the saved sign-in.
package unnamed;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class bqq {
    /** Turns a pending result into the task that a caller waits on. */
    public interface ResultConverter<R, T> {
        Task<T> a(R result);
    }

    /** A successful sign-in gives its account, a failed one an ApiException with its status. */
    public static final ResultConverter<bqs, GoogleSignInAccount> b =
            new ResultConverter<bqs, GoogleSignInAccount>() {
                @Override
                public Task<GoogleSignInAccount> a(bqs result) {
                    if (result.status.isSuccess() && result.account != null) {
                        return TaskUtils.forResult(result.account);
                    }
                    return TaskUtils.forException(new ApiException(result.status));
                }
            };

    public final Context c;
    public final GoogleSignInOptions f;
    public final buc j = new buc();

    bqq(Context context, GoogleSignInOptions options) {
        this.c = context;
        this.f = options;
    }

    /** The sign-in mode: 1, the sign-in runs in this process (3 would mean none can run). */
    public int c() {
        return 1;
    }

    /** Signs out. */
    public Task<Void> b() {
        bre.c(c).clear();
        return TaskUtils.forResult(null);
    }

    /** Revokes the access granted; the stand-in holds no more than the saved sign-in. */
    public Task<Void> a() {
        bre.c(c).clear();
        return TaskUtils.forResult(null);
    }
}
