/*
 * Abstract source of a dialog's two texts and its ParcelableState click listener.
 */
package unnamed;

public abstract class AlertParams2 {
  public abstract String getPrimaryText();

  public abstract String getSecondaryText();

  public abstract ParcelableState getDialogListener();
}
