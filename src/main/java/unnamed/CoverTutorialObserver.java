/*
 * Feeds CoverTutorialPresenter's tutorial relay from a stream of tutorial screen responses. Each
 * item is turned into a Tutorial and wrapped before it is emitted. On error it logs, shows an
 * error toast and emits a fallback SHORT_COVER tutorial built from string resources.
 */
package unnamed;

public final class CoverTutorialObserver extends CompletionIgnoringObserver {
  final CoverTutorialPresenter presenter;

  @Override
  public void onError(Throwable e) {
    CoverTutorialPresenter presenter = CoverTutorialObserver.this.presenter;
    Logger.logWarningWithException(CoverTutorialPresenter.TAG,
            "Cover Tutorial is not in GestureList, hence showing default", e);
    presenter.appSettings.showErrorToast();
    // The fallback uses an empty animation path, which Tutorial accepts because it rejects only
    // null.
    presenter.tutorialRelay.accept(ViewModelFactories.wrapTutorial(Tutorial.create("SHORT_COVER", presenter.resources.getString(R.string.tutorial_short_cover), presenter.resources.getString(R.string.tutorial_short_cover_description), "")));
  }
  @Override
  public void onNext(Object item) {
    // Assumes every item is a TutorialScreenResponse; any other type throws ClassCastException.
    TutorialScreenResponse response = (TutorialScreenResponse) item;
    TutorialItem item2 = ViewModelFactories.wrapTutorial(Tutorial.create(response.getInferenceId(),
            response.getTitle(), response.getDescription(), response.getAnimation()));
    presenter.tutorialRelay.accept(item2);
  }

  public CoverTutorialObserver(CoverTutorialPresenter presenter) {
    this.presenter = presenter;
  }
}
