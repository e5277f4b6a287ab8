// Stand-in for the Firebase user: the signed-in user that the Firebase Authentication stand-in holds, named after the device account it signed in with.
package unnamed;

import android.net.Uri;

import com.google.firebase.auth.FirebaseAuth;

public class CurrentUser {
    private final String uid;
    private final String email;

    public CurrentUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    public String getUid() {
        return this.uid;
    }

    /** The same id as getUid(). */
    public String getUserId() {
        return this.uid;
    }

    /** The same id as getUid(). */
    public String k() {
        return this.uid;
    }

    /** The same id as getUid(). */
    public String getAccountId() {
        return this.uid;
    }

    /** The same id as getUid(). */
    public String getSessionId() {
        return this.uid;
    }

    public String getEmail() {
        return this.email;
    }

    /** The display name: the device account holds no name but its own, so the part of it before the '@'. */
    public String g() {
        return this.email == null ? null : this.email.split("@", 2)[0];
    }

    /** The photo of the account; the stand-in holds none. */
    public Uri a() {
        return null;
    }

    /** The Firebase Authentication stand-in that holds this user. */
    public FirebaseAuth getFirebaseAuth() {
        return FirebaseAuth.getInstance();
    }
}
