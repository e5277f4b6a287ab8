/*
 * Hands out one shared factory instance whose get builds a new AccountStateProvider on each call.
 */
package unnamed;

/** Gives the account menu's AccountStateProvider. */
public final class AccountStateProviderFactory implements Factory<AccountStateProvider> {
  public static final AccountStateProviderFactory INSTANCE = new AccountStateProviderFactory();

  /**
   * Private, so INSTANCE is the only factory.
   */
  private AccountStateProviderFactory() {}

  @Override
  public final AccountStateProvider get() {
    return new AccountStateProvider();
  }
}
