package unnamed;

import javax.inject.Provider;
import com.google.android.libraries.onegoogle.accountmenu.gmshead.GmsheadAccountsModelUpdater;

import java.util.Collections;

/**
 * Builds one value per id from three providers. A trailing typed null in the constructor only
 * picks the overload at the call site.
 */
public final class ModuleFactory implements Factory {
  private final Provider first;
  private final Provider second;
  private final Provider third;
  private int id;

  public ModuleFactory(Provider first, Provider second, Provider third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  public ModuleFactory(Provider first, Provider second, Provider third, int id) {
    this(first, second, third);
    this.id = id;
  }

  public ModuleFactory(Provider first, Provider second, Provider third, int id, Object overload) {
    this(first, second, third, id);
  }

  @Override
  public final Object get() {
    switch (id) {
      case 2: {
        // Loads the device's accounts into the menu's model; the renderer holds the context.
        AccountMenuComponent<DeviceOwner> component = (AccountMenuComponent<DeviceOwner>) first.get();
        return new GmsheadAccountsModelUpdater(((AccountMenuRenderer) third.get()).context,
            new DeviceAccountsListener(component.model));
      }
      case 7:
        // The record listener is registered when either optional is present.
        return ((flf) first.get()).d() || ((flf) second.get()).d()
            ? Collections.singleton(third.get()) : Collections.emptySet();
      case 12:
        return new AbilityAdapter((java.util.List<GestureOption>) first.get(),
            (SettingsState) second.get(), (ResourceProvider) third.get());
      case 13:
        return new AnalyticsReporter((AnalyticsCallbacks) first.get(), (GearManager) second.get(),
            (PreferencesStore) third.get());
      default:
        throw new IllegalStateException("No binding for id " + id);
    }
  }
}
