// Stand-in for the Firebase Auth backend's record of one identity provider linked to a user.
package unnamed;

public final class ProviderUserRecord {
    public String uid;
    public String providerId;
    public String email;
    public String photoUrl;
    public String displayName;
    public String tenantId;
    public String phoneNumber;
}
