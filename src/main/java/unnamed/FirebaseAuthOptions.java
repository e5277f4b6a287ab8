/*
 * Holds the API key for auth clients and rejects an empty key at construction. Equality compares
 * the key and the inherited flag.
 */
package unnamed;

import java.util.Arrays;

public final class FirebaseAuthOptions extends AbstractOptions implements ApiOptions {
  public final String apiKey;

  public FirebaseAuthOptions(String apiKey) {
    ClientFactoryBase.checkNotEmpty(apiKey, "A valid API key must be provided");
    this.apiKey = apiKey;
  }

  @Override
  public final FirebaseAuthOptions clone() {
    String apiKey = this.apiKey;
    ClientFactoryBase.checkNotNull(apiKey);
    return AuthOptionsFactory.forApiKey(apiKey);
  }
  
  @Override
  public final boolean equals(Object paramObject) {
    if (paramObject == this)
      return true; 
    if (!(paramObject instanceof FirebaseAuthOptions))
      return false; 
    FirebaseAuthOptions other = (FirebaseAuthOptions) paramObject;
    return (EqualityUtil.equal(this.apiKey, other.apiKey) && this.flag == other.flag);
  }
  
  @Override
  public final int hashCode() {
    boolean bool = this.flag;
    // The hash adds 1 when flag is false and 0 when it is true to the key's array hash, so options
    // that are equal under equals get the same hash.
    return Arrays.hashCode(new Object[] { this.apiKey }) + (1 ^ (bool ? 1 : 0));
  }
}
