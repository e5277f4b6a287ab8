/*
 * Turns each onboarding UI state emitted for the attach fragment into a screen reaction chosen by
 * the ordinal of its event type. The reaction can be a progress overlay, a dialog, a captured
 * image, the fragment's own back handling, or a move forward or back through the onboarding
 * controller with a bundle taken from the state. Dialog buttons are wired through
 * DialogClickListener2, whose action code decides what a click does, so the codes passed here must
 * match its switch. Ordinals above 8 are ignored.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;

public final class FirmwareCheckObserver implements EventConsumer {

  public final UjtAttachFragment fragment;

  public FirmwareCheckObserver(UjtAttachFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object object) {
    UjtAttachFragment attachFragment = this.fragment;
    OnboardingUiState uiState =
        (OnboardingUiState) object;
    switch (uiState.getEventType().ordinal()) {
      case 0:
        attachFragment.deviceHelper.showFullScreenProgress(attachFragment.getContext());
        break;
      case 1:
        // Logs the upgrade-available tag event before the dialog opens; the dialog's listener uses
        // action 1, so its button calls onConfirm.
        AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create(
            "", "", "", "FW_UPGRADE_AVAILABLE", "", ""));
        attachFragment.deviceHelper.showTwoButtonDialog(attachFragment.getContext(),
            new DialogClickListener2(attachFragment, 1), null);
        break;
      case 2:
        attachFragment.getChargingTipsListener().goForwardWithArgs(uiState.getArgsBundle());
        break;
      case 3:
        // Wraps the captured bitmap with the fragment's resources so the drawable uses the screen
        // density, then publishes it through the view model's image field.
        attachFragment.viewModel.image.set(new BitmapDrawable(
            attachFragment.getResources(),
            attachFragment.captureBitmap(true)));
        break;
      case 4: {
        DialogViewModel2 dialogMessage = uiState.getDialogMessage();
        // The one-argument listener defaults to action 0 (onSkip), and the second listener uses
        // action 2 (activity back press).
        DialogHelper.createDialog(attachFragment.getContext(),
            dialogMessage,
            new DialogClickListener2(attachFragment),
            new DialogClickListener2(
                attachFragment,
                2),
            false).show();
        break;
      }
      case 5:
        attachFragment.getChargingTipsListener().goForwardWithArgs(uiState.getExtrasBundle());
        break;
      case 6:
        attachFragment.handleBackPress();
        break;
      case 7: {
        DialogViewModel2 errorDialogMessage = uiState.getDialogButtons();
        DialogHelper.createDialog(attachFragment.getContext(),
            errorDialogMessage,
            new DialogClickListener2(attachFragment, 3),
            null,
            false).show();
        break;
      }
      case 8:
        attachFragment.getChargingTipsListener().goBackWithArgs(uiState.getStateBundle());
        break;
      default:
        break;
    }
  }
}
