/*
 * Builds an Identity from the argument Bundle of the QuickCallFragment held by the injected
 * provider. get() copies the ACTION, TRIGGER_UUID and IS_CATALOG_SCREEN entries into an
 * AbilityArgumentsBuilder, then constructs Identity from the builder's fields or throws when a
 * required field is absent.
 */
package unnamed;

import javax.inject.Provider;
import android.os.Bundle;

public final class AbilityIdentityProvider implements Factory<Identity> {
  private final Provider<QuickCallFragment> argsProvider;

  public AbilityIdentityProvider(Provider<QuickCallFragment> argsProvider) {
    this.argsProvider = argsProvider;
  }

  @Override
  public final Identity get() {
    // The provider is cast to InstanceFactory and its stored value is read directly, so any other
    // Provider type fails here with ClassCastException.
    Bundle bundle = ((QuickCallFragment) ((InstanceFactory) this.argsProvider).value).arguments;
    String abilityId = bundle.getString("ACTION");
    String triggerEventUuid = bundle.getString("TRIGGER_UUID");
    AbilityArgumentsBuilder builder = new AbilityArgumentsBuilder();
    // A missing ACTION entry throws here, before the builder check below; TRIGGER_UUID may stay
    // null.
    if (abilityId == null) {
      throw new NullPointerException("Null abilityID");
    }
    builder.abilityId = abilityId;
    builder.triggerEventUuid = triggerEventUuid;
    builder.isFromCatalogScreen = bundle.getBoolean("IS_CATALOG_SCREEN");
    String abilityValue = builder.abilityId;
    if (abilityValue != null) {
      Boolean fromCatalog = builder.isFromCatalogScreen;
      if (fromCatalog != null) {
        String uuidValue = builder.triggerEventUuid;
        boolean booleanValue = fromCatalog;
        return new Identity(abilityValue, uuidValue, booleanValue);
      }
    }
    StringBuilder missing = new StringBuilder();
    if (builder.abilityId == null) {
      missing.append(" abilityID");
    }
    if (builder.isFromCatalogScreen == null) {
      missing.append(" isFromCatalogScreen");
    }
    String properties = String.valueOf(missing);
    // 28 is the length of "Missing required properties:", so the buffer holds the message exactly.
    int capacity = String.valueOf(properties).length() + 28;
    String message = new StringBuilder(capacity).append("Missing required properties:")
        .append(properties).toString();
    throw new IllegalStateException(message);
  }
}
