/*
 * Builds AbilityScreenArguments from the argument bundle of the DetailActivity held by the
 * provider, creating a new object on each get(). Missing keys fall back to false or an empty
 * string. For example, a bundle holding only IS_CATALOG_SCREEN as true yields true and three empty
 * strings.
 */
package unnamed;

import javax.inject.Provider;
import android.os.Bundle;

public final class ScreenArgsProvider implements Factory<AbilityScreenArguments> {
  private final Provider<DetailActivity> provider;

  public ScreenArgsProvider(Provider<DetailActivity> provider) {
    this.provider = provider;
  }

  @Override
  public AbilityScreenArguments get() {
    // provider must be an InstanceFactory whose instance is read directly, and the activity's
    // arguments must be non-null.
    DetailActivity activity = ((DetailActivity) ((InstanceFactory) provider).value);
    Bundle bundle = activity.arguments;
    boolean isCatalogScreen = bundle.getBoolean("IS_CATALOG_SCREEN", false);
    String gestureIcon = bundle.getString("GESTURE_ICON", "");
    String gestureUuid = bundle.getString("TRIGGER_SUB_TYPE", "");
    String garmentSerialNumber = bundle.getString("GARMENT_SERIAL", "");

    return new AbilityScreenArguments(isCatalogScreen, gestureIcon, gestureUuid, garmentSerialNumber);
  }
}
