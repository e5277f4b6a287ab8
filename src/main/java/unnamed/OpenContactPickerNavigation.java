/*
 * OPEN_CONTACT_PICKER event carrying a list of SelectedContact returned by getContacts(). The list
 * is stored and returned as the same reference, so later changes to it by a caller show up in
 * equals, hashCode and toString.
 */
package unnamed;

import java.util.ArrayList;

public final class OpenContactPickerNavigation extends AssignmentNavigationBase {
  private final ArrayList<SelectedContact> contacts;

  @Override
  public final boolean equals(Object o) {
    if (o instanceof AbilityScreenEvent) {
      final AbilityScreenEvent other = (AbilityScreenEvent) o;
      return AbilityEventType.OPEN_CONTACT_PICKER == other.getEventType()
          && contacts.equals(other.getContacts());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return contacts.hashCode();
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(contacts);
    return new StringBuilder(valueOf.length() + 30).append("Navigation{openContactPicker=")
        .append(valueOf)
        .append("}")
        .toString();
  }

  public OpenContactPickerNavigation(ArrayList<SelectedContact> contacts) {
    super();
    this.contacts = contacts;
  }

  @Override
  public final AbilityEventType getEventType() {
    return AbilityEventType.OPEN_CONTACT_PICKER;
  }

  @Override
  public final ArrayList<SelectedContact> getContacts() {
    return contacts;
  }
}
