/*
 * OPEN_STORY target carrying an android.os.Bundle, which is returned by getExtras() and drives
 * equality, hashing and the text form.
 */
package unnamed;

import android.os.Bundle;

public final class StoryNavigationOpenStory extends AbstractStoryNavigation {
  private final Bundle bundle;

  @Override
  public final NavigationTarget getTarget() {
    return NavigationTarget.OPEN_STORY;
  }

  @Override
  public final boolean equals(Object o) {
    if ((o instanceof NavigationEvent5)) {
      NavigationEvent5 navigationEvent = (NavigationEvent5) o;
      // The target is matched before getExtras(), which throws on other targets. Bundle does not
      // override equals or hashCode, so two targets are equal only when they share the same Bundle
      // instance; equal contents alone are not enough.
      if ((NavigationTarget.OPEN_STORY == navigationEvent.getTarget())
          && (this.bundle.equals(navigationEvent.getExtras()))) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.bundle.hashCode();
  }

  @Override
  public final String toString() {
    String bundleString = String.valueOf(this.bundle);
    // 22 is "Navigation{openStory=" (21) plus the brace. Bundle's own toString supplies the
    // payload text.
    StringBuilder localStringBuilder = new StringBuilder(22 + bundleString.length());

    localStringBuilder.append("Navigation{openStory=");
    localStringBuilder.append(bundleString);
    localStringBuilder.append("}");

    return localStringBuilder.toString();
  }

  public StoryNavigationOpenStory(Bundle bundle) {
    this.bundle = bundle;
  }

  @Override
  public final Bundle getExtras() {
    return this.bundle;
  }
}
