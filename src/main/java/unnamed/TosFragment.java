/*
 * Shows the terms-of-service step and turns the view model's accept or decline choices into
 * onboarding navigation through TosNavigationObserver. The subscription is created in onCreate2,
 * cancelled and cleared in onDestroyView2, and recreated by onCreateView only when it is null, so
 * a view rebuilt after destruction subscribes again. On resume, a session whose terms are already
 * accepted posts a StateRecord with code -2; otherwise the time taken to reach this screen is
 * logged and the timer is restarted.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class TosFragment extends OnboardingBaseFragment {

  public static final String TAG = TosFragment.class.getSimpleName();

  public TosChoiceTracker viewModel;

  public EventBus2 eventBus;

  private Subscription subscription;

  public TosFragment() {}

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    AcceptDeclineBinding dataBinding = DataBinder.inflate(inflater, R
        .layout.fragment_onboarding_terms_of_service, container);
    AcceptDeclineBinding binding = dataBinding;
    View rootView = binding.root;
    binding.setViewModel(viewModel);
    // On first creation onCreate2 has already subscribed, so this only runs for a view rebuilt
    // after onDestroyView2 set the field to null.
    if (subscription == null) {
      subscription = viewModel.choices.subscribe(new TosNavigationObserver(this));
    }
    // LinkMovementMethod makes the link spans in the description respond to taps.
    binding.descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
    return rootView;
  }

  @Override
  public final String getCurrentTrigger() {
    return "TOS_SCREEN";
  }

  @Override
  public final void onAttach(Activity activity) {
    FragmentInjector.inject(this);
    super.onAttach(activity);
  }

  @Override
  public final void onResume2() {
    super.onResume2();
    if (this.garmentSession.isTosAccepted()) {
      eventBus.post(new StateRecord(-2, null));
    } else {
      long readyToTosTimeTaken = analytics.logTimeTaken(getContext(), "TIME_TOS", TAG);
      if (analytics.onBoarding) {
        FileLogger.logVerbose(TAG, new StringBuilder(61).append(
            "Time Taken from Time Tag Ready to TOS is ").append(readyToTosTimeTaken).toString());
      }
      analytics.restartTimer();
    }
  }

  @Override
  protected final String getStatusMessage() {
    return getString(R.string.tos_status_display_description);
  }

  @Override
  public final void onCreate2(Bundle savedInstanceState) {
    subscription = viewModel.choices.subscribe(new TosNavigationObserver(this));
    super.onCreate2(savedInstanceState);
  }

  @Override
  public final void onDestroyView2() {
    // Relies on onCreate2 or onCreateView having set the subscription.
    subscription.unsubscribe();
    subscription = null;
    super.onDestroyView2();
  }
}
