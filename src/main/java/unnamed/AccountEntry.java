/*
 * Holds an account and six strings read from it in final fields, and compares entries by value:
 * two entries are equal only when all seven fields match.
 */
package unnamed;

import java.util.Objects;

/** One account of the accounts model with the fields that the menu shows, read when it was loaded. */
public final class AccountEntry<T> {
    /**
     * The account object itself; it counts in equals and hashCode through its own equals and
     * hashCode.
     */
    public final T account;
    public final String displayName;
    public final String accountName;
    public final String givenName;
    public final String familyName;
    public final String avatarUrl;
    public final String obfuscatedGaiaId;

    public AccountEntry(T account, String displayName, String accountName, String givenName,
            String familyName, String avatarUrl, String obfuscatedGaiaId) {
        this.account = account;
        this.displayName = displayName;
        this.accountName = accountName;
        this.givenName = givenName;
        this.familyName = familyName;
        this.avatarUrl = avatarUrl;
        this.obfuscatedGaiaId = obfuscatedGaiaId;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof rejects null and other classes; the type argument is not checked, so entries
        // of different T compare by their field values alone.
        if (!(other instanceof AccountEntry)) {
            return false;
        }
        AccountEntry<?> that = (AccountEntry<?>) other;
        // Objects.equals counts two nulls as equal, so a field that is null on both sides still
        // matches.
        return Objects.equals(account, that.account) && Objects.equals(displayName, that.displayName)
                && Objects.equals(accountName, that.accountName) && Objects.equals(givenName, that.givenName)
                && Objects.equals(familyName, that.familyName) && Objects.equals(avatarUrl, that.avatarUrl)
                && Objects.equals(obfuscatedGaiaId, that.obfuscatedGaiaId);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal entries always get equal
        // hash codes.
        return Objects.hash(account, displayName, accountName, givenName, familyName, avatarUrl, obfuscatedGaiaId);
    }
}
