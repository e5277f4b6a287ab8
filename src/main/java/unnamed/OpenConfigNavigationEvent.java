/*
 * Navigation event asking to open the ability config fragment with the given Bundle; equality and
 * hashing follow the Bundle.
 */
package unnamed;

import android.os.Bundle;

final class OpenConfigNavigationEvent extends BaseNavigationEvent2 {
  private final Bundle bundle;

  @Override
  public final NavigationEventType getType() {
    return NavigationEventType.OPEN_ABILITY_CONFIG_FRAGMENT;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof NavigationEvent3) {
      NavigationEvent3 navigation = (NavigationEvent3) o;
      // The && stops before getBundle on events of other types, where BaseNavigationEvent2
      // subclasses would throw.
      if (NavigationEventType.OPEN_ABILITY_CONFIG_FRAGMENT == navigation.getType()
          && bundle.equals(navigation.getBundle())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return bundle.hashCode();
  }

  @Override
  public final String toString() {
    String b2string = String.valueOf(bundle);
    String name = "openAbilityConfigFragment";
    StringBuilder builder =
        new StringBuilder(String.valueOf(b2string).length() + 38).append("Navigation{").append(name).append("=").append(b2string).append("}");
    return builder.toString();
  }

  public OpenConfigNavigationEvent(Bundle b) {
    bundle = b;
  }

  @Override
  public final Bundle getBundle() {
    return bundle;
  }
}
