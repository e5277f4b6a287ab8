/*
 * A single shared SHOW_LOCATION_DIALOG screen action with no data. The private constructor leaves
 * INSTANCE as the only object, so equals and hashCode compare identity, and every data accessor
 * throws.
 */
package unnamed;

/** 
 * Navigation action that shows the location dialog.
 */
final class ShowLocationDialogAction extends NavigationAction2 {
  static final ShowLocationDialogAction INSTANCE = new ShowLocationDialogAction();

  @Override public final ScreenAction getAction() {
    return ScreenAction.SHOW_LOCATION_DIALOG;
  }

  @Override public final int hashCode() {
    return System.identityHashCode(this);
  }

  private ShowLocationDialogAction() { }

  @Override public final boolean equals(Object o) {
    return o == this;
  }

  @Override public final String toString() {
    return "Navigation{showLocationDialog}";
  }
}
