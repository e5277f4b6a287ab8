/*
 * Shows the terms-of-service email opt-in step, presets its checkbox from the onboarding step
 * index and stored state, and hands navigation to TosEmailNavigationObserver through the view
 * model's action stream. The subscription made in onCreateView is cancelled in onDestroyView2. On
 * resume, the screen posts a StateRecord with code -2 when the session reports the terms already
 * accepted; otherwise it logs the time taken to reach this screen and restarts the timer.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class TosEmailFragment extends OnboardingBaseFragment {

  public static final String TAG = TosEmailFragment.class.getSimpleName();

  public EventBus2 eventBus;

  public TosAcceptanceHandler viewModel;

  public TosRepository repository;
  private Subscription subscription;

  public TosEmailFragment() {}

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    CheckboxBinding dataBinding = DataBinder.inflate(inflater, R.layout.fragment_onboarding_tos_email_update, container);
    dataBinding.setViewModel(viewModel);
    final BindableField<Boolean> accepted = viewModel.accepted;
    int stepIndex = getChargingTipsListener().getStepIndex();
    boolean checked = true;
    // Index 0 checks the box unless the stored value is in ALLOWED_EMAIL_STATES, index 1 always
    // checks it, and any other index leaves it unchecked.
    if (stepIndex == 0) {
      String str = repository.source.currentValue();

      if (TosRepository.ALLOWED_EMAIL_STATES.contains(str)) {
        checked = false;
      }
    } else if (getChargingTipsListener().getStepIndex() != 1) {
      checked = false;
    }
    accepted.set(Boolean.valueOf(checked));
    subscription = viewModel.actions.subscribe(new TosEmailNavigationObserver(this));
    return dataBinding.root;
  }


  @Override
  protected final String getStatusMessage() {
    return getString(R.string.tos_email_status_display_description);
  }

  @Override
  public final String getCurrentTrigger() {
    return "TOS_EMAIL_SCREEN";
  }

  @Override
  public final void onAttach(Activity activity) {
    // Injection comes before super.onAttach, so fields such as the view model and repository are
    // filled before onCreateView uses them.
    FragmentInjector.inject(this);
    super.onAttach(activity);
  }

  @Override
  public final void onDestroyView2() {
    subscription.unsubscribe();
    super.onDestroyView2();
  }

  @Override
  public final void onResume2() {
    super.onResume2();
    if (this.garmentSession.isTosAccepted()) {
      eventBus.post(new StateRecord(-2, null));
      return;
    } else {
      long readyToTosTimeTaken = analytics.logTimeTaken(getContext(), "TIME_TOS", TAG);
      if (analytics.onBoarding) {
        // The capacity of 61 is the 41-character prefix plus 20, the longest string a long can
        // produce.
        FileLogger.logVerbose(TAG, new StringBuilder(61).append(
            "Time Taken from Time Tag Ready to TOS is ").append(readyToTosTimeTaken).toString());
      }
      analytics.restartTimer();
      return;
    }
  }
}
