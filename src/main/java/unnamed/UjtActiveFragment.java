/*
 * Shows the screen for the active gear: it loads screen data for the gear's vendor, product and
 * locale through the view model's pager. It turns the view model's direction events into
 * onboarding navigation through UjtActiveNavigationObserver. Back presses go back with the
 * fragment's own arguments when those arguments mark a new-gear setup. The subscription made in
 * onCreateView is cancelled in onDestroyView2.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class UjtActiveFragment extends OnboardingBaseFragment {

  public static final String TAG = UjtActiveFragment.class.getSimpleName();

  public OnboardingTagViewModel viewModel;
  private Subscription subscription;

  public UjtActiveFragment() {}

  /**
   * Arguments start empty, so setup_new_gear reads as false unless a caller adds it.
   */
  public static UjtActiveFragment newInstance() {
    Bundle args = new Bundle();

    UjtActiveFragment fragment = new UjtActiveFragment();
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public final String getCurrentTrigger() {
    return "UJT_ACTIVE_SCREEN";
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    OnboardingBinding2 dataBinding = DataBinder.inflate(inflater,
        R.layout.onboarding_ujt_active, container);
    OnboardingBinding2 binding = dataBinding;
    binding.setViewModel(viewModel);
    OnboardingTagViewModel viewModel = this.viewModel;
    // The active gear must be found; its vendor and product ids plus the locale feed the
    // loader, with the view model as the last argument.
    GearItem gearInfo = viewModel.tagRepository.getGearBySerial(viewModel.store.getActiveGearSerialNumber());
    viewModel.pager.fetchScreenData(gearInfo.garment.getVendorId(),
        gearInfo.garment.getProductId(), viewModel.resources.getLocale(), viewModel);
    subscription = this.viewModel.directions.subscribe(
        new UjtActiveNavigationObserver(this));
    return binding.root;
  }

  @Override
  protected final String getStatusMessage() {
    return getString(R.string.ujt_active_status_display_description);
  }

  @Override
  public final boolean handleBackPress() {
    // With setup_new_gear true, the controller goes back carrying the same arguments and the press
    // counts as handled; otherwise the base class decides.
    if (arguments.getBoolean("setup_new_gear")) {

      getChargingTipsListener().goBackWithArgs(arguments);
      return true;
    } else {
      return super.handleBackPress();
    }
  }

  @Override
  public final void onAttach(Context context) {
    FragmentInjector.inject(this);
    super.onAttach(context);
  }

  @Override
  public final void onDestroyView2() {
    subscription.unsubscribe();
    super.onDestroyView2();
  }
}
