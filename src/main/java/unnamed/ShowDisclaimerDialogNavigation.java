/*
 * SHOW_DISCLAIMER_DIALOG_1 event holding a DialogViewModel2 exposed through
 * getManualConsentDialog(). Equality needs that type and an equal dialog from the same accessor;
 * hashCode uses the dialog alone.
 */
package unnamed;

public final class ShowDisclaimerDialogNavigation extends AssignmentNavigationBase {
  private final DialogViewModel2 disclaimerData;

  @Override
  public final boolean equals(Object o) {
    if (o instanceof AbilityScreenEvent) {
      final AbilityScreenEvent other = (AbilityScreenEvent) o;
      // The type is tested first, so getManualConsentDialog() is called only on events of this
      // type.
      return AbilityEventType.SHOW_DISCLAIMER_DIALOG_1 == other.getEventType()
          && disclaimerData.equals(other.getManualConsentDialog());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return disclaimerData.hashCode();
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(disclaimerData);
    // The label is showDisclaimerDialog1; capacity 34 is its 33-character prefix plus '}'.
    return new StringBuilder(valueOf.length() + 34).append("Navigation{showDisclaimerDialog1=")
        .append(valueOf)
        .append("}")
        .toString();
  }

  public ShowDisclaimerDialogNavigation(DialogViewModel2 disclaimerData) {
    super();
    this.disclaimerData = disclaimerData;
  }

  @Override
  public final AbilityEventType getEventType() {
    return AbilityEventType.SHOW_DISCLAIMER_DIALOG_1;
  }

  @Override
  public final DialogViewModel2 getManualConsentDialog() {
    return disclaimerData;
  }
}
