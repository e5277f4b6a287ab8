/*
 * Handles the tutorial screen list response. It turns each screen into a TriggerItem, stores the
 * list on the view model, emits a tutorials-list event and opens the first screen. On error it
 * shows an error toast.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;

public final class TutorialScreensListener implements Callback3 {
  final TutorialViewModel viewModel;

  public TutorialScreensListener(TutorialViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onSuccess(Object p1) {
    LinkResponse tutorialInfoList = (LinkResponse) p1;
    // A null response, or a null or empty screen list, returns without storing anything, emitting
    // an event or showing a toast.
    if (tutorialInfoList == null || tutorialInfoList.getTutorialScreens() == null || tutorialInfoList.getTutorialScreens().isEmpty()) {
      return;
    }
    ArrayList tutorialInfoEntries = new ArrayList<>();
    for (TutorialScreenResponse tutorialInfo : tutorialInfoList.getTutorialScreens()) {
      // hasInference is true only when the screen's inference id is non-empty.
      tutorialInfoEntries.add(new TriggerItem(
          tutorialInfo.getInferenceId(),
          tutorialInfo.getTitle(),
          tutorialInfo.getDescription(),
          tutorialInfo.getAnimation(),
          true ^ TextUtils.isEmpty(tutorialInfo.getInferenceId())));
    }
    // Must be stored before the call below, because showNextGestureTutorial reads tutorialScreens.
    viewModel.tutorialScreens = ImmutableList.copyOf(tutorialInfoEntries);
    Observable2<TutorialEvent> TutorialEvent = viewModel.events;
      TutorialEvent.emit(new TutorialsListNavigation(viewModel.tutorialScreens));
    viewModel.showNextGestureTutorial();
  }

  @Override
  public final void onError2(int p1, Object p2) {
    viewModel.analytics.showErrorToast();
  }
}
