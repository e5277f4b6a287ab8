/*
 * Base for screen actions. Every ScreenState2 accessor here throws UnsupportedOperationException
 * naming the action. Each data-carrying subclass shown overrides the single accessor that returns
 * its own value. Callers must check getAction before reading an accessor, and the subclasses'
 * equals methods read accessors in that order.
 */
package unnamed;

import java.util.List;

abstract class NavigationAction2 extends ScreenState2 {
  public NavigationAction2() { }

  @Override public List<DataEntry> getSettings() {
    // The message is getAction().toString(), so a misplaced read names the action it was made on.
    throw new UnsupportedOperationException(getAction().toString());
  }

  @Override public DialogViewModel2 getPrimaryDialog() {
    throw new UnsupportedOperationException(getAction().toString());
  }

  @Override public DialogViewModel2 getSecondaryDialog() {
    throw new UnsupportedOperationException(getAction().toString());
  }

  @Override public DialogViewModel2 getTertiaryDialog() {
    throw new UnsupportedOperationException(getAction().toString());
  }

  @Override public DialogViewModel2 getQuaternaryDialog() {
    throw new UnsupportedOperationException(getAction().toString());
  }

  @Override public AlertParams getAlertParams() {
    throw new UnsupportedOperationException(getAction().toString());
  }

  @Override public DialogViewModel2 getHeaderDialog() {
    throw new UnsupportedOperationException(getAction().toString());
  }

  @Override public ContactStepState getProvisioningState() {
    throw new UnsupportedOperationException(getAction().toString());
  }

  @Override public DialogViewModel2 getErrorDialog() {
    throw new UnsupportedOperationException(getAction().toString());
  }

  @Override public DialogViewModel2 getWarningDialog() {
    throw new UnsupportedOperationException(getAction().toString());
  }

  @Override public List<DataEntry> getDetailSettings() {
    throw new UnsupportedOperationException(getAction().toString());
  }
}
