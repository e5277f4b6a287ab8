/*
 * Shows the charge-tag onboarding step with the video_activate video. A click on the action button
 * posts StateRecord(2) with no bundle; clicks on other views are ignored.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ChargeTagScreen extends OnboardingBaseFragment implements View.OnClickListener {
  @FieldBinding
  private SingleButtonBinding binding;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup parent,
      Bundle savedInstances) {
    this.binding = (SingleButtonBinding) DataBinder.inflate(inflater, R.layout.fragment_onboarding_charge, parent);
    this.videoId = "video_activate";
    // The binding holds this fragment directly, not through a WeakClickListener as the other
    // screens do.
    this.binding.setClickListener(this);
    return this.binding.root;
  }

  @Override
  public final String getCurrentTrigger() {
    return "CHARGE_TAG_SCREEN";
  }

  @Override
  protected final String getStatusMessage() {
    return null;
  }

  @Override
  public final void onClick(View view) {
    if (view.getId() == R.id.action_button) {
      EventBus2.getInstance().post(new StateRecord(2, null));
    }
  }
}
