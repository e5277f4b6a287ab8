/*
 * Wraps one JQAbilityApplication in a final field set by the constructor.
 */
package unnamed;

import com.google.jacquard.app.JQAbilityApplication;

public final class AppHolder {

  public final JQAbilityApplication app;

  public AppHolder(JQAbilityApplication app) {
    this.app = app;
  }
}
