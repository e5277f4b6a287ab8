/*
 * Contract for navigation requests: getType names the kind of request, and the other getters carry
 * the dialog, options or intent payload that kind needs.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public abstract class NavigationEvent {

  public abstract NavigationType getType();
  public abstract DialogViewModel2 getAlertDialog();
  public abstract DialogViewModel2 getSecondaryDialog();
  public abstract Bundle getOptions();
  public abstract Intent getIntent();

}
