/*
 * Accessibility delegate owned by RideShareViewModel. Before an event from a child is sent on, it
 * rewrites the host's content description from the owner's texts, with the host's view id choosing
 * which texts. It also adds a focus action to the node of the ride_share_id view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

/** Sets the content description of a group when it sends an accessibility event. */
final class ContentDescriptionDelegate extends View.AccessibilityDelegate {
  final RideShareViewModel owner;

  public ContentDescriptionDelegate(RideShareViewModel owner) {
    this.owner = owner;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
    if (host.getId() == R.id.ride_share_id) {
      info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_FOCUS);
    }
    super.onInitializeAccessibilityNodeInfo(host, info);
  }

  @Override
  public final boolean onRequestSendAccessibilityEvent(
      ViewGroup host, View child, AccessibilityEvent event) {
    int id = host.getId();
    StringBuilder stringBuilder = new StringBuilder();
    // Hosts that match none of the three ids get an empty description, which replaces any
    // description set earlier.
    if (id == R.id.ride_share_id) {
      stringBuilder.append(owner.abilityDescription.a).append(" ");
      stringBuilder.append(owner.abilitySubtitle.a);
    } else if (id == R.id.confirmation_radio_group) {
      stringBuilder.append(
          owner.resourceProvider.getString(R.string.ride_confirmation_accessibility_title));
      stringBuilder
          .append(" ")
          .append(owner.resourceProvider.getString(R.string.ride_confirmation_accessibility_title_sub));
    } else if (id == R.id.learn_more_button) {
      stringBuilder.append(owner.titleText.a).append(" ");
      stringBuilder.append(owner.resourceProvider.getString(R.string.learn_more));
    }
    // The description is set before super forwards the request, so it is already in place by the
    // time the event goes on.
    host.setContentDescription(stringBuilder.toString());
    event.setAction(1);
    return super.onRequestSendAccessibilityEvent(host, child, event);
  }
}
