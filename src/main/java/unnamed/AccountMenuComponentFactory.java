package unnamed;

import android.content.Context;

/**
 * Builds the account menu of DeviceOwner accounts over its converter and accounts model. The
 * renderer, the three optional overrides and the lookup helper are taken as given and not read.
 */
public final class AccountMenuComponentFactory implements mos<AccountMenuComponent<DeviceOwner>> {
  private final nka<Context> contextProvider;
  private final nka<AccountConverter> accountConverterProvider;
  private final nka<AccountUpdateState<DeviceOwner>> accountsModelProvider;

  public AccountMenuComponentFactory(nka context, nka<AccountConverter> accountConverterProvider,
      nka<AccountUpdateState<DeviceOwner>> accountsModelProvider, nka renderer, nka settings, nka config,
      nka executor, nka lookupHelper) {
    this.contextProvider = context;
    this.accountConverterProvider = accountConverterProvider;
    this.accountsModelProvider = accountsModelProvider;
  }

  @Override
  public final AccountMenuComponent<DeviceOwner> b() {
    AccountMenuComponent<DeviceOwner> component =
        new AccountMenuComponent<>(accountConverterProvider.get(), accountsModelProvider.get());
    component.eventLogger = new EventLogger<>(contextProvider.get());
    return component;
  }
}
