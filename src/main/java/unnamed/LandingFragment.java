/*
 * Shows the first onboarding page and moves the user forward when the page view model emits a
 * start event. Creating the view resets the pager to page 0, seeds the analytics timer from the
 * application's pending request start time and posts a delayed counter task. Destroying the view
 * unsubscribes every event subscription and drops pending handler work, so the two steps must stay
 * paired. On devices with a display cutout, the view gets extra bottom space equal to the
 * navigation bar height once it is attached.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.jacquard.app.JQAbilityApplication;
import com.google.jacquard.app.onboarding.OnboardingActivity;

import java.util.HashSet;
import java.util.Set;

public final class LandingFragment extends OnboardingBaseFragment implements
    View.OnAttachStateChangeListener {

  public static final String TAG = LandingFragment.class.getName();

  /**
   * Collects the subscriptions made in onCreateView so onDestroyView2 can cancel them all.
   */
  private final Set<Subscription> subscriptions = new HashSet<>();
  public OnboardingPageViewModel viewModel;

  private final Handler handler = new Handler();

  /**
   * Reset in each onCreateView, so the cutout padding is added once per created view rather than
   * once per attach.
   */
  private boolean cutoutPaddingApplied;

  public LandingFragment() {}

  public static LandingFragment newInstance() {
    Bundle args = new Bundle();

    LandingFragment fragment = new LandingFragment();
    fragment.setArguments(args);
    fragment.setNestedScrollingEnabled(true);

    return fragment;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    IndicatorBinding binding = DataBinder.inflate(inflater, R.layout.fragment_onboarding_splash, container);
    binding.setViewModel(viewModel);
    OnboardingPageViewModel viewModel = this.viewModel;
    viewModel.updatePage(0);
    viewModel.pageSelection.set(0);
    viewModel.dotsVisibility.set(viewModel.titleResIds.size());
    OnboardingActivity.startScreen = "Welcome to Jacquard";
    RequestState stateHolder =
        JQAbilityApplication.getStateHolder(getContext());
    long startTime = stateHolder.pendingRequest.startTime;
    TimeTakenTracker timeTakenTracker = this.analytics;
    // The timer's start comes from the stored pending request, not from the current time.
    timeTakenTracker.timer.startTime = startTime;
    timeTakenTracker.onBoarding = true;
    // The counter task runs once after one second unless onDestroyView2 removes it first.
    handler.postDelayed(new CounterIncrementTask(this), 1000L);
    cutoutPaddingApplied = false;
    binding.root.addOnAttachStateChangeListener(this);
    Set<Subscription> set = subscriptions;
    Subscription subscription = viewModel.startEvents.subscribe(
        new LandingNavigationObserver(this));
    set.add(subscription);
    return binding.root;
  }

  @Override
  protected final String getStatusMessage() {
    return getString(R.string.landing_status_display_description);
  }

  @Override
  public final String getCurrentTrigger() {
    return "LANDING_SCREEN";
  }

  @Override
  public final void onAttach(Context context) {
    FragmentInjector.inject(this);
    super.onAttach(context);
  }

  @Override
  public final void onCreate2(Bundle savedInstanceState) {
    super.onCreate2(savedInstanceState);
  }

  @Override
  protected final Bitmap captureView() {
    return null;
  }

  @Override
  public final void onDestroyView2() {
    for (Subscription subscription : this.subscriptions) {
      subscription.unsubscribe();
    }
    subscriptions.clear();
    // Passing null removes every pending callback and message on this handler, including the
    // delayed counter task.
    handler.removeCallbacksAndMessages(null);
    super.onDestroyView2();
  }

  @Override
  public final void onViewAttachedToWindow(View v) {

    // Without the flag, each re-attach would add the padding again: with a 48 px navigation bar, a
    // 600 px container grows to 648 px, then to 696 px.
    if (!cutoutPaddingApplied && JacquardUtils.hasDisplayCutout(getActivity().getWindow())) {
      cutoutPaddingApplied = true;
      int heightPadding = JacquardUtils.getNavigationBarHeight(getActivity());
      View footerView = v.findViewById(R.id.landing_footer_view);
      View parentContainer = v.findViewById(R.id.onboarding_page_container);
      if (footerView != null) {
        // The footer's height is replaced, while the container's height grows by the same amount.
        footerView.getLayoutParams().height = heightPadding;
      }
      if (parentContainer != null) {
        parentContainer.getLayoutParams().height += heightPadding;
      }
    }
  }

  @Override
  public final void onViewDetachedFromWindow(View v) {
  }
}
