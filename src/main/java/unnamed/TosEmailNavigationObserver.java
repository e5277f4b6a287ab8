/*
 * Turns actions from the email opt-in view model into onboarding navigation, saving the user's
 * checkbox choice in the controller settings before moving forward.
 */
package unnamed;

final class TosEmailNavigationObserver extends CompletionIgnoringObserver {
  final TosEmailFragment fragment;

  public TosEmailNavigationObserver(TosEmailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onNext(Object obj) {
    TosAcceptanceResult emaileDecision = (TosAcceptanceResult) obj;

    TosEmailFragment emailScreen = this.fragment;
    TosAcceptanceResult defaultValue = TosAcceptanceResult.ACCEPT_TOS;
    switch (emaileDecision.ordinal()) {
      case 0:
        // Forward navigation is skipped entirely when the fragment is detached or has no context.
        if (emailScreen.isAttached() && emailScreen.getContext() != null) {
          OnboardingController onboardingController = emailScreen.getChargingTipsListener();
          // Stored as 1 when the box is checked and 2 when it is not, and written before goForward
          // is called.
          int choice = (emailScreen.viewModel.accepted.value) ? 1 : 2;
          onboardingController.settings.emailChoice = choice;
          emailScreen.getChargingTipsListener().goForward();
        }
        break;
      case 1:
        OnboardingController onboardingController = emailScreen.getChargingTipsListener();
        // Going back needs no attachment check and records no choice.
        onboardingController.goBack();
        break;
      default:
        FileLogger.logError(TosEmailFragment.TAG, new StringBuilder(
            String.valueOf(emaileDecision).length() + 24)
            .append("Unsupported navigation: ")
            .append(emaileDecision).toString());
    }
  }
}
