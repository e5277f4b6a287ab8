// Stand-in for the Firebase Auth backend's account record of a user, as its sign-in answer gives it.
package unnamed;

public final class FirebearUserInfo {
    public String uid;
    public String displayName;
    public String email;
    public String photoUrl;
    public boolean emailVerified;
    public String tenantId;
}
