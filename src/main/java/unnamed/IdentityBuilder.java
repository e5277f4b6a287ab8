/*
 * Mutable holder for a contact's name, phone number and nullable work-profile flag.
 */
package unnamed;

public final class IdentityBuilder {
    public String name;
    public String phoneNumber;
    public Boolean isWorkProfile;
}
