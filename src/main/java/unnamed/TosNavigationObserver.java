/*
 * Maps terms-of-service choices to onboarding navigation: ordinal 0 moves forward, ordinal 1 goes
 * back, and anything else is logged as unsupported.
 */
package unnamed;

final class TosNavigationObserver extends CompletionIgnoringObserver {
  final TosFragment fragment;

  public TosNavigationObserver(TosFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onNext(Object obj) {
    TosChoice choice = (TosChoice) obj;

    OnboardingBaseFragment baseFragment = this.fragment;
    TosChoice defaultValue = TosChoice.ACCEPT_TOS;
    switch (choice.ordinal()) {
      case 0:
        baseFragment.getChargingTipsListener().goForward();
        break;
      case 1:
        baseFragment.getChargingTipsListener().goBack();
        break;
      default:
        // The capacity is the choice's string length plus 24, the length of the prefix.
        FileLogger.logError(TosFragment.TAG, new StringBuilder(
            String.valueOf(choice).length() + 24)
            .append("Unsupported navigation: ")
            .append(choice).toString());
    }
  }
}
