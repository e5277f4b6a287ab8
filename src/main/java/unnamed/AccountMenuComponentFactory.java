package unnamed;

import javax.inject.Provider;
import android.content.Context;

/**
 * Builds the account menu of DeviceOwner accounts over its converter and accounts model. The
 * renderer, the three optional overrides and the lookup helper are taken as given and not read.
 */
public final class AccountMenuComponentFactory implements Factory<AccountMenuComponent<DeviceOwner>> {
  private final Provider<Context> contextProvider;
  private final Provider<AccountConverter> accountConverterProvider;
  private final Provider<AccountUpdateState<DeviceOwner>> accountsModelProvider;

  public AccountMenuComponentFactory(Provider context, Provider<AccountConverter> accountConverterProvider,
      Provider<AccountUpdateState<DeviceOwner>> accountsModelProvider, Provider renderer, Provider settings, Provider config,
      Provider executor, Provider lookupHelper) {
    this.contextProvider = context;
    this.accountConverterProvider = accountConverterProvider;
    this.accountsModelProvider = accountsModelProvider;
  }

  @Override
  public final AccountMenuComponent<DeviceOwner> get() {
    AccountMenuComponent<DeviceOwner> component =
        new AccountMenuComponent<>(accountConverterProvider.get(), accountsModelProvider.get());
    component.eventLogger = new EventLogger<>(contextProvider.get());
    return component;
  }
}
