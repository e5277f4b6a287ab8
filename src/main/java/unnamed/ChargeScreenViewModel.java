/*
 * Holds the observable title, body, button and icon state of a charge screen, the stream of step
 * events it navigates by, and the services its gear listener reads. BackNavigationListener, built
 * from this view model, reads arguments, deviceRepository, deviceHelper and productSelector, and
 * emits on navigationEvents. showError changes only the observable fields, and logChargeScreen
 * reads the screen timer and sends the result to analytics.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.TimeUnit;

public final class ChargeScreenViewModel {
  private final ResourceProvider resourceProvider;
  private final EventLogger2 analytics;
  public final JacketRepository jacketRepository;
  public final JacketSetupArguments arguments;
  public final GearManager deviceRepository;
  public final JacquardUtils deviceHelper;
  public final PreferencesStore productSelector;
  public final ObservableField<String> titleText = new ObservableField<>();
  public final ObservableField<String> bodyText = new ObservableField<>();
  public final ObservableField<String> buttonText = new ObservableField<>();
  public final ObservableInt iconRes = new ObservableInt();
  public final Observable2<ChargingTipsStep> navigationEvents = Observable2.empty();
  /**
   * Built while this object is still being constructed; the listener only stores the reference and
   * reads the owner's fields later, when a gear event arrives.
   */
  public final GearConnectionListener stateListener = new BackNavigationListener(this);
  /** Timer used for logging the time spent on the screen. */
  public RetryTimer elapsedTimer;
  public Subscription disposables;
  public final OnboardingConfigSource configSource = new OnboardingConfigSource();

  public ChargeScreenViewModel(
      ResourceProvider resources,
      EventLogger2 analytics,
      JacketRepository jacketRepository,
      JacketSetupArguments arguments,
      GearManager deviceRepository,
      JacquardUtils deviceHelper,
      PreferencesStore productSelector) {
    this.resourceProvider = resources;
    this.analytics = analytics;
    this.jacketRepository = jacketRepository;
    this.arguments = arguments;
    this.deviceRepository = deviceRepository;
    this.deviceHelper = deviceHelper;
    this.productSelector = productSelector;
  }

  /**
   * Logs the charge screen event with the elapsed time in milliseconds.
   */
  public void logChargeScreen(String screen, String gear) {
    Bundle bundle = new Bundle();
    // elapsedTimer has no initializer, so it must be assigned before this call, or this line
    // throws NullPointerException.
    long elapsedAlexa = elapsedTimer.elapsed(TimeUnit.MILLISECONDS);
    bundle.putLong("Duration", elapsedAlexa);
    // The duration travels under the key "Duration", and the last argument is always an empty
    // string.
    analytics.logWithBundle("SCREEN_CHARGE_TAG", bundle, screen, gear, "");
  }

  /** Shows an error to the user. */
  public void showError() {
    // Sets the icon, body and title; buttonText keeps whatever value it had.
    iconRes.set(R.drawable.icon_chevron_up);
    bodyText.set(resourceProvider.getString(R.string.error_firmware_upgrade_body));
    titleText.set(resourceProvider.getString(R.string.error_firmware_upgrade_title));
  }
}
