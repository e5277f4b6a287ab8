/*
 * Adjusts accessibility for three views of the ability card. The subtitle view also gets a focus
 * action. Before each accessibility event is passed on, it rewrites the host's content description
 * from the view model's title, description or resource strings, depending on the host id, and
 * forces the event's action to focus.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

final class CardAccessibilityDelegate extends View.AccessibilityDelegate {
  final AbilityAssignViewModel5 viewModel;

  public CardAccessibilityDelegate(AbilityAssignViewModel5 viewModel) {
    this.viewModel = viewModel;
  }
  @Override
  public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
    // Other views keep their default actions; super still runs afterward for every host.
    if (host.getId() == R.id.ability_subtitle) {
      info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_FOCUS);
    }
    super.onInitializeAccessibilityNodeInfo(host, info);
  }

  @Override
  public boolean onRequestSendAccessibilityEvent(
      ViewGroup host, View child, AccessibilityEvent event) {
    // Stays empty for any host id not listed, which clears that host's content description.
    String customDescription = "";
    switch (host.getId()) {
      case R.id.ability_subtitle:
        // Reads the observable values at event time, so the spoken text follows the latest title
        // and description.
        customDescription =
            new StringBuilder(viewModel.title.value)
                .append(" ")
                .append(viewModel.description.value)
                .toString();
        break;
      case R.id.gear_more_options:
        customDescription =
            new StringBuilder(viewModel.resources.getString(R.string.card_description_prefix))
                .append(" ")
                .append(viewModel.resources.getString(R.string.card_description_suffix))
                .toString();
        break;
      case R.id.gear_icon:
        customDescription =
            new StringBuilder(viewModel.resources.getString(R.string.card_accessibility_prefix))
                .append(" ")
                .append(
                    viewModel.resources.getString(
                        viewModel.visibilityFlag.a ? R.string.app_installed : R.string.app_install))
                .toString();
        break;
    }
    host.setContentDescription(customDescription);
    // Every event routed through here has its action replaced before the default handling runs,
    // and that handling's result is returned.
    event.setAction(AccessibilityNodeInfo.ACTION_FOCUS);
    return super.onRequestSendAccessibilityEvent(host, child, event);
  }
}
