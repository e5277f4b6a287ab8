/*
 * Base for tile detail navigation events. Each TileDetailState accessor below throws
 * UnsupportedOperationException with the action as its message. Subclasses override only the
 * button accessor that holds their dialog, so getAction must be checked before any accessor is
 * read.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

abstract class NavigationEvent4 extends TileDetailState {
  public NavigationEvent4() { }

  @Override public DialogViewModel2 getPrimaryButton() {
    // The action text makes a wrong read show which event it came from.
    throw new UnsupportedOperationException(getAction().toString());
  }

  @Override public Bundle getExtras() {
    throw new UnsupportedOperationException(getAction().toString());
  }

  @Override public Intent getIntent() {
    throw new UnsupportedOperationException(getAction().toString());
  }

  @Override public DialogViewModel2 getSecondaryButton() {
    throw new UnsupportedOperationException(getAction().toString());
  }

  @Override public DialogViewModel2 getTertiaryButton() {
    throw new UnsupportedOperationException(getAction().toString());
  }

  @Override public DialogViewModel2 getQuaternaryButton() {
    throw new UnsupportedOperationException(getAction().toString());
  }
}
