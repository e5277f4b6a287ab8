package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The "all set" screen at the end of setup. Its button ends onboarding: in the state machine's
 * flow (ALL_SET_STATE) by moving the flow forward, otherwise by posting the all-set state (20).
 */
public final class SetupCompleteFragment extends OnboardingBaseFragment implements View.OnClickListener {
  public static final String TAG = SetupCompleteFragment.class.getSimpleName();

  @FieldBinding
  private LottieCardBinding binding;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    this.binding = (LottieCardBinding) DataBinder.inflate(inflater, R.layout.fragment_all_set_view, container);
    this.binding.setClickHandler(new WeakClickListener(this));
    return this.binding.root;
  }

  @Override
  public final String getCurrentTrigger() {
    return "SETUP_COMPLETE_SCREEN";
  }

  @Override
  protected final String getStatusMessage() {
    return null;
  }

  @Override
  public final void onClick(View view) {
    Bundle bundle = this.analytics.createBundle(TAG);
    bundle.putBoolean("ONBCompleted", true);
    OnboardingController controller = getChargingTipsListener();
    if (controller != null && controller.getCurrentState() != null
        && controller.getCurrentState().stateId == 16) {
      controller.goForwardWithArgs(bundle);
      return;
    }
    EventBus2.getInstance().post(new StateRecord(20, bundle));
  }
}
