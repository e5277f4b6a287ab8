/*
 * Maps pager directions from the active gear screen to onboarding navigation: ordinal 0 goes
 * forward, 1 goes back, and any other value is logged as unsupported.
 */
package unnamed;

public final class UjtActiveNavigationObserver implements EventConsumer {

  public final UjtActiveFragment fragment;

  public UjtActiveNavigationObserver(UjtActiveFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object object) {
    OnboardingBaseFragment fragment = this.fragment;
    PagerDirection pagerDirection = (PagerDirection) object;
    PagerDirection default_ = PagerDirection.NEXT_SCREEN;
    switch (pagerDirection.ordinal()) {
      case 0:
        fragment.getChargingTipsListener().goForward();
        return;
      case 1:
        fragment.getChargingTipsListener().goBack();
        return;
      default:
        // For a direction whose name is 9 characters long, the builder starts at capacity 33: 24
        // for the prefix plus the name.
        FileLogger.logError(UjtActiveFragment.TAG, new StringBuilder(String.valueOf(pagerDirection).length() + 24).append("Unsupported navigation: ").append(pagerDirection).toString());
    }
  }
}
