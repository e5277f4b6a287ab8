/*
 * Callback3 for TutorialHostPresenter, with a mode that selects between two kinds of response.
 * Mode 0 handles the product tile config. On success it skips the tutorials, moves forward, or
 * posts a state record for legacy snap tags; on failure it makes the view visible and moves
 * forward. Any other mode fills the presenter's title and description from a touch-tag config and
 * simply moves forward on failure.
 */
package unnamed;

import android.os.Bundle;

import com.google.jacquard.app.onboarding.OnboardingActivity;

public final class ProductConfigCallback implements Callback3 {

    final TutorialHostPresenter presenter;
    private int switchingField;

    public ProductConfigCallback(TutorialHostPresenter tutorialHostPresenter) {
        this.presenter = tutorialHostPresenter;
    }

    public ProductConfigCallback(TutorialHostPresenter tutorialHostPresenter, int switchingField) {
        this.switchingField = switchingField;
        this.presenter = tutorialHostPresenter;
    }

    @Override
    public final void onError2(int i, Object obj) {
        switch (this.switchingField) {
            case 0:
                // Differs from the other mode's failure only by making the view visible before
                // moving on.
                FileLogger.logWarning(TutorialHostPresenter.TAG, "getProductConfig cloud call failing :: -1");
                this.presenter.isVisible.set(true);
                this.presenter.onboardingController.goForward();
                return;
            default:
                this.presenter.onboardingController.goForward();
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.switchingField) {
            case 0:
                TileConfig tileConfig = (TileConfig) obj;
                FileLogger.logDebug(TutorialHostPresenter.TAG, "getProductConfig onSuccess");
                // Success does nothing while the presenter's events are not ready.
                if (this.presenter.events.isReady()) {
                    TutorialHostPresenter tutorialHostPresenter = this.presenter;
                    if (!tutorialHostPresenter.arguments.isLegacyLeviSnapTag) {
                        // With more than one registered device, tutorials are skipped. The active
                        // entry is marked onboarded before the active id is cleared, because
                        // the gear lookup needs that id.
                        if (tutorialHostPresenter.deviceRegistry.gearItems.size() > 1) {
                            FileLogger.logDebug(TutorialHostPresenter.TAG, "skipTutorials");
                            Bundle createBundle = tutorialHostPresenter.requestCoordinator.createBundle(TutorialHostPresenter.TAG);
                            createBundle.putBoolean("SKIP_TUTORIAL", true);
                            OnboardingActivity.endScreen = "ThreadVisualizer";
                            createBundle.putBoolean("ONBCompleted", true);
                            // Needs a gear registered under the current active serial.
                            tutorialHostPresenter.deviceRegistry.getGearBySerial(tutorialHostPresenter.activeGarmentProvider.getActiveGearSerialNumber()).garment.setOnBoardSuccessful(true);
                            tutorialHostPresenter.activeGarmentProvider.setActiveGearSerialNumber(null);
                            tutorialHostPresenter.deviceRegistry.syncGearsToFirebase();
                            tutorialHostPresenter.onboardingController.goForwardWithArgs(createBundle);
                            return;
                        }
                        tutorialHostPresenter.onboardingController.goForward();
                        return;
                    }
                    // Legacy snap tags skip the tutorial decision and post a StateRecord that
                    // carries the active serial as gmtUUID.
                    Bundle createBundle2 = tutorialHostPresenter.requestCoordinator.createBundle(TutorialHostPresenter.TAG);
                    createBundle2.putString("gmtUUID", tutorialHostPresenter.activeGarmentProvider.getActiveGearSerialNumber());
                    tutorialHostPresenter.eventBus.post(new StateRecord(-7, createBundle2));
                    return;
                }
                return;
            default:
                LinkResponse productConfig = (LinkResponse) obj;
                // Without a config or a touch-tag section, the title and description keep their
                // current values.
                if (productConfig != null && productConfig.getTouchTag() != null) {
                    this.presenter.titleText.set(productConfig.getTouchTag().getTitle());
                    this.presenter.descriptionText.set(productConfig.getTouchTag().getDescription());
                    return;
                }
                return;
        }
    }
}
