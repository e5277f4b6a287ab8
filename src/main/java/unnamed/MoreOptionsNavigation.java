/*
 * MORE_OPTIONS navigation event that carries a Bundle of options. It equals any NavigationEvent of
 * the same type whose options Bundle equals this one, and its hashCode comes from the Bundle.
 */
package unnamed;

import android.os.Bundle;

public final class MoreOptionsNavigation extends NavigationBase {

  private final Bundle options;

  public MoreOptionsNavigation(Bundle options) {
    super();
    this.options = options;
  }

  @Override
  public NavigationType getType() {
     return NavigationType.MORE_OPTIONS;
  }

  @Override
  public boolean equals(Object other) {
    if(other instanceof NavigationEvent) {
      NavigationEvent event = (NavigationEvent)other;
      if(NavigationType.MORE_OPTIONS == event.getType() && this.options.equals(event.getOptions())) {
        return true;
      }
    }

    return false;
  }

  @Override
  public int hashCode() {
    return this.options.hashCode();
  }

  @Override
  public String toString() {
    String optionsText = String.valueOf(this.options);
    int length = String.valueOf(optionsText).length();
    // Adds 24 to the length: 23 characters for "Navigation{moreOptions=" and one for the closing
    // brace.
    return (new StringBuilder(length + 24)).append("Navigation{moreOptions=").append(optionsText).append("}").toString();
  }

  @Override
  public Bundle getOptions() {
    return this.options;
  }
}
