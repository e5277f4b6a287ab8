// Stand-in for Firebase Authentication's callback of a request about one user: holds the auth instance and the user that the answer is for.
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

public final class ProfileDeleteCallback {
    public final FirebaseAuth auth;
    public final CurrentUser user;

    public ProfileDeleteCallback(FirebaseAuth auth, CurrentUser user) {
        this.auth = auth;
        this.user = user;
    }
}
