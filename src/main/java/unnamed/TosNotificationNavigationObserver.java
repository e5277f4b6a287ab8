/*
 * Turns notification opt-in actions into onboarding navigation, recording whether notifications
 * were accepted in the controller settings before moving forward.
 */
package unnamed;

final class TosNotificationNavigationObserver extends CompletionIgnoringObserver {
  final TosNotificationFragment fragment;

  public TosNotificationNavigationObserver(TosNotificationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onNext(Object obj) {
    TosDecision decision = (TosDecision) obj;

    TosNotificationFragment notificationScreen = this.fragment;
    TosDecision default_ =  TosDecision.ACCEPT_TOS;
    switch (decision.ordinal()) {
      case 0:
        // When the fragment is detached or has no context, the forward action is dropped with no
        // log and no stored choice.
        if (notificationScreen.isAttached()
            && notificationScreen.getContext() != null) {
          OnboardingController onboardingController =
              notificationScreen.getChargingTipsListener();
          // Accepted maps to 1 and declined to 2, and the value is written before goForward is
          // called.
          int choice = (notificationScreen.viewModel.accepted.value) ? 1 : 2;
          onboardingController.settings.notificationChoice = choice;
          notificationScreen.getChargingTipsListener().goForward();
          return;
        }
        return;
      case 1:
        OnboardingController onboardingController =
            notificationScreen.getChargingTipsListener();
        // Back navigation runs without any attachment check.
        onboardingController.goBack();
        return;
      default:
        FileLogger.logError(TosNotificationFragment.TAG, new StringBuilder(
            String.valueOf(decision).length() + 24).append(
            "Unsupported navigation: ").append(decision).toString());
    }
  }
}
