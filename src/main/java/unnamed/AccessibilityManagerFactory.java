/*
 * Looks the accessibility manager up on whatever context contextProvider gives, once per get(),
 * and throws rather than hand back null.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;

/** Gives the system's accessibility manager of the application context. */
public final class AccessibilityManagerFactory implements Factory<AccessibilityManager> {
  private final Provider<Context> contextProvider;

  public AccessibilityManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final AccessibilityManager get() {
    AccessibilityManager manager =
        (AccessibilityManager) contextProvider.get().getSystemService(Context.ACCESSIBILITY_SERVICE);
    // getSystemService can return null; checkNotNullFromProvides then throws a
    // NullPointerException instead of passing null on to whoever injects the manager.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
