// Stand-in for Play services' GoogleSignInClient: signs in against the device's accounts (see SilentSignInCall); signing out and revoking forget the saved sign-in.
package unnamed;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class GoogleSignInClient {
    /** Turns a pending result into the task that a caller waits on. */
    public interface ResultConverter<R, T> {
        Task<T> convert(R result);
    }

    /** A successful sign-in gives its account, a failed one an ApiException with its status. */
    public static final ResultConverter<GoogleSignInResult, GoogleSignInAccount> ACCOUNT_OF_RESULT =
            new ResultConverter<GoogleSignInResult, GoogleSignInAccount>() {
                @Override
                public Task<GoogleSignInAccount> convert(GoogleSignInResult result) {
                    if (result.status.isSuccess() && result.account != null) {
                        return TaskUtils.forResult(result.account);
                    }
                    return TaskUtils.forException(new ApiException(result.status));
                }
            };

    public final Context context;
    public final GoogleSignInOptions options;
    public final SignInApiClient apiClient = new SignInApiClient();

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /** The sign-in mode: 1, the sign-in runs in this process (3 would mean none can run). */
    public int getSignInMode() {
        return 1;
    }

    /** Signs out. */
    public Task<Void> signOut() {
        SignInStorage.getInstance(context).clear();
        return TaskUtils.forResult(null);
    }

    /** Revokes the access granted; the stand-in holds no more than the saved sign-in. */
    public Task<Void> revokeAccess() {
        SignInStorage.getInstance(context).clear();
        return TaskUtils.forResult(null);
    }
}
