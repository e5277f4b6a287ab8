/*
 * Wraps one JQAbilityApplication in a final field set by the constructor.
 */
package unnamed;

import com.google.jacquard.app.JQAbilityApplication;

public final class AppRef {

  public final JQAbilityApplication app;

  public AppRef(JQAbilityApplication app) {
    this.app = app;
  }
}
