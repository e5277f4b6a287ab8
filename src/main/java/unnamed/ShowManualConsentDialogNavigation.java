/*
 * SHOW_MANUAL_CONSENT_DIALOG event storing a DialogViewModel2 that getDenialDialog() returns.
 * equals checks the type, then compares against the other event's getDenialDialog().
 */
package unnamed;

final class ShowManualConsentDialogNavigation extends AssignmentNavigationBase {
  private final DialogViewModel2 consentData;

  @Override
  public final boolean equals(Object o) {
    if (o instanceof AbilityScreenEvent) {
      final AbilityScreenEvent other = (AbilityScreenEvent) o;
      // The && stops before getDenialDialog() when the type differs, which avoids the throwing
      // default in events such as BackNavigation4.
      return AbilityEventType.SHOW_MANUAL_CONSENT_DIALOG == other.getEventType()
          && consentData.equals(other.getDenialDialog());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return consentData.hashCode();
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(consentData);
    // Capacity 36 is the 35-character prefix plus '}'.
    return new StringBuilder(valueOf.length() + 36).append("Navigation{showManualConsentDialog=")
        .append(valueOf)
        .append("}")
        .toString();
  }

  public ShowManualConsentDialogNavigation(DialogViewModel2 consentData) {
    super();
    this.consentData = consentData;
  }

  @Override
  public final AbilityEventType getEventType() {
    return AbilityEventType.SHOW_MANUAL_CONSENT_DIALOG;
  }

  @Override
  public final DialogViewModel2 getDenialDialog() {
    return consentData;
  }
}
