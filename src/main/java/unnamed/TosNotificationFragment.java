/*
 * Shows the notifications opt-in step of the terms of service: it presets the checkbox, rewrites
 * the title's URL spans with the support FAQ link, and hands accept or back actions to
 * TosNotificationNavigationObserver. The subscription is created in onCreate2, cleared in
 * onDestroyView2 and recreated by onCreateView when it is null, so a rebuilt view listens again.
 * On resume, terms that are already accepted post a StateRecord with code -2; otherwise the timer
 * is restarted.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class TosNotificationFragment extends OnboardingBaseFragment {
  public static final String TAG = TosNotificationFragment.class.getSimpleName();

  public EventBus2 eventBus;

  public TosAcceptanceViewModel viewModel;

  public TosRepository repository;
  private Subscription subscription;

  public TosNotificationFragment() {}

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    BaseOptInBinding dataBinding = DataBinder.inflate(inflater, R.layout.fragment_onboarding_tos_notifications, container);
    final BaseOptInBinding binding = dataBinding;

    final BindableField<Boolean> accepted = viewModel.accepted;
    int stepCount = getChargingTipsListener().getStepCount();
    boolean checked = true;
    // A step count of 0 checks the box unless the stored value is in ALLOWED_NOTIFICATION_STATES,
    // a count of 1 checks it, and any other count leaves it unchecked.
    if (stepCount == 0) {
      String str = repository.source.currentValue();

      if (TosRepository.ALLOWED_NOTIFICATION_STATES.contains(str)) {
        checked = false;
      }

    } else if (getChargingTipsListener().getStepCount() != 1) {
      checked = false;
    }
    accepted.set(Boolean.valueOf(checked));
    binding.setViewModel(viewModel);
    if (subscription == null) {
      subscription = viewModel.actions.subscribe(new TosNotificationNavigationObserver(this));
    }
    binding.mTitle.setMovementMethod(LinkMovementMethod.getInstance());
    // The title's URL spans are rewritten with the FAQ link and styled before display; the
    // movement method set above lets them take taps.
    CharSequence description = ImageTextUtils.rewriteUrlSpans(binding.mTitle.getText(),
        TileFunctions.SUPPORT_URL_FAQ);
    binding.mTitle.setText(description);
    JacquardUtils.styleUrlSpans(binding.mTitle, false);
    return binding.root;
  }

  @Override
  public final void onAttach(Activity activity) {
    FragmentInjector.inject(this);
    super.onAttach(activity);
  }

  @Override
  public final void onCreate2(Bundle savedInstanceState) {
    subscription = viewModel.actions.subscribe(new TosNotificationNavigationObserver(this));
    super.onCreate2(savedInstanceState);
  }

  @Override
  protected final String getStatusMessage() {
    return new StringBuilder()
        .append(getString(R.string.tos_notification_description_title))
        .append("\n").append(getString(R.string.tos_notification_description)).toString();
  }

  @Override
  public final String getCurrentTrigger() {
    return "TOS_NOTIFICATION_SCREEN";
  }

  @Override
  public final void onDestroyView2() {
    subscription.unsubscribe();
    subscription = null;
    super.onDestroyView2();
  }

  @Override
  public final void onResume2() {
    super.onResume2();
    if (this.garmentSession.isTosAccepted()) {
      eventBus.post(new StateRecord(-2, null));
    } else {
      // Unlike the other terms screens, this one reads and logs the time only while onboarding,
      // but the timer restarts either way.
      if (analytics.onBoarding) {
        long readyToTosTimeTaken = analytics.logTimeTaken(getContext(), "TIME_TOS", TAG);
        FileLogger.logVerbose(TAG, new StringBuilder(61).append(
            "Time Taken from Time Tag Ready to TOS is ").append(readyToTosTimeTaken).toString());
      }
      analytics.restartTimer();
    }
  }
}
