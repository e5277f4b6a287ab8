/*
 * A single shared factory with no state: each get() returns a new AccountConverter, whose methods
 * are all static.
 */
package unnamed;

/** Gives the account menu's AccountConverter. */
public final class AccountMenuDependencyFactory implements Factory<AccountConverter> {
  public static final AccountMenuDependencyFactory INSTANCE = new AccountMenuDependencyFactory();

  private AccountMenuDependencyFactory() {}

  @Override
  public final AccountConverter get() {
    return new AccountConverter();
  }
}
