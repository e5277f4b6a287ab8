/*
 * Reacts to onboarding step events from the landing page: ordinal 0 moves the onboarding forward
 * when the fragment is active and has a controller, and any other step is logged as unsupported.
 */
package unnamed;

final class LandingNavigationObserver extends CompletionIgnoringObserver {
  final LandingFragment fragment;

  public LandingNavigationObserver(LandingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onNext(Object obj) {
    OnboardingStep direction = (OnboardingStep) obj;
    LandingFragment fragment = this.fragment;
    OnboardingStep startStep = OnboardingStep.START;
    switch (direction.ordinal()) {
      case 0:
        // An inactive fragment or a missing controller is only logged at debug level, so the event
        // is dropped.
        if (fragment.isActive() && fragment.getChargingTipsListener() != null) {
          fragment.getChargingTipsListener().goForward();
          return;
        } else {
          FileLogger.logDebug(LandingFragment.TAG,
              "Fragment not attached or onboardingManager is null");
          return;
        }
      default:
        String tag = LandingFragment.TAG;
        String valueOf = String.valueOf(direction);
        FileLogger.logError(tag, new StringBuilder(valueOf.length() + 24).append(
            "Unsupported navigation: ")
            .append(valueOf)
            .toString());
        return;
    }
  }
}
