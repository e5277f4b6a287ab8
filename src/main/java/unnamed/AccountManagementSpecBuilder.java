/*
 * Mutable holder for the same six values as AccountManagementSpec. allowRings is a Boolean, so an
 * unset value stays null.
 */
package unnamed;

public final class AccountManagementSpecBuilder<AccountT> {
  public AvatarImageLoader avatarImageLoader;
  public AccountDataSource accountsModel;
  public Class accountClass;
  public Boolean allowRings;
  public EventLogger oneGoogleEventLogger;
  public AccountConverter accountConverter;
}
