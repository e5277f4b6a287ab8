/*
 * Value object carrying the pieces an account list needs: the avatar loader, the account
 * converter, the account data source, the account class, whether rings are allowed, and an event
 * logger. AccountAdapter reads these fields and requires every one except allowRings to be
 * non-null. equals, hashCode and toString cover all six fields.
 */
package unnamed;

public final class AccountManagementSpec<AccountT> {
  public AvatarImageLoader avatarImageLoader;
  public AccountConverter accountConverter;
  public AccountDataSource accountsModel;
  public Class accountClass;
  public boolean allowRings;
  public EventLogger oneGoogleEventLogger;

  public AccountManagementSpec() {}

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares field by field. Every object field of this instance must be non-null, because its
    // equals is called directly.
    if (o instanceof AccountManagementSpec) {
      AccountManagementSpec that = (AccountManagementSpec) o;
      return avatarImageLoader.equals(that.avatarImageLoader)
          && accountConverter.equals(that.accountConverter)
          && accountsModel.equals(that.accountsModel)
          && accountClass.equals(that.accountClass)
          && allowRings == that.allowRings
          && oneGoogleEventLogger.equals(that.oneGoogleEventLogger);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each step XORs in the next field's hash and multiplies by 1000003. The starting constant
    // 0xf4243 is also 1000003. allowRings contributes 1231 for true and 1237 for false, as
    // Boolean.hashCode does, so equal specs hash alike.
    return (((((avatarImageLoader.hashCode() ^ 0xf4243) * 1000003
        ^ accountConverter.hashCode()) * 1000003
        ^ accountsModel.hashCode()) * 1000003
        ^ accountClass.hashCode()) * 1000003
        ^ (true != allowRings ? 1237 : 1231)) * 1000003
        ^ oneGoogleEventLogger.hashCode();
  }

  @Override
  public final String toString() {
    String avatarImageLoaderToString = String.valueOf(avatarImageLoader);
    String accountConverterToString = String.valueOf(accountConverter);
    String accountModelToString = String.valueOf(accountsModel);
    String accountClassToString = String.valueOf(accountClass);
    boolean allowRings1 = allowRings;
    String oneGoogleEventLoggerToString = String.valueOf(oneGoogleEventLogger);
    int length = String.valueOf(avatarImageLoaderToString).length();
    int length2 = String.valueOf(accountConverterToString).length();
    int length3 = String.valueOf(accountModelToString).length();
    int length4 = String.valueOf(accountClassToString).length();
    int length7 = String.valueOf(oneGoogleEventLoggerToString).length();
    int length8 = length + 132;
    // Pre-sizes the builder from the lengths of the field strings plus a fixed allowance for the
    // labels.
    StringBuilder StringR = new StringBuilder(length8 + length2 + length3 + length4 + length7);
    StringR.append("AccountManagementSpec{avatarImageLoader=");
    StringR.append(avatarImageLoaderToString);
    StringR.append(", accountConverter=");
    StringR.append(accountConverterToString);
    StringR.append(", accountsModel=");
    StringR.append(accountModelToString);
    StringR.append(", accountClass=");
    StringR.append(accountClassToString);
    StringR.append(", allowRings=");
    StringR.append(allowRings1);
    StringR.append(", oneGoogleEventLogger=");
    StringR.append(oneGoogleEventLoggerToString);
    StringR.append("}");
    return StringR.toString();
  }

  /**
   * Copies the six values as given, with no null checks.
   */
  public AccountManagementSpec( AvatarImageLoader avatarImageLoader,  AccountConverter accountConverter,  AccountDataSource accountsModel,  Class accountClass,  boolean allowRings, EventLogger oneGoogleEventLogger, byte[] reserved1, byte[] reserved2, byte[] reserved3) {
    this.avatarImageLoader = avatarImageLoader;
    this.accountConverter = accountConverter;
    this.accountsModel = accountsModel;
    this.accountClass = accountClass;
    this.allowRings = allowRings;
    this.oneGoogleEventLogger = oneGoogleEventLogger;
  }
}
