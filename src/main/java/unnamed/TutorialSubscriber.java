/*
 * Observer of PostTutorialFragment's tutorialRelay. It shows tutorial content in a child fragment,
 * records a video id, or pops the back stack, and it logs errors.
 */
package unnamed;

final class TutorialSubscriber extends CompletionIgnoringObserver {

  final PostTutorialFragment fragment;

  public TutorialSubscriber(PostTutorialFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onNext(Object tutorialEvent) {
    // Any item that is not a TutorialItem throws ClassCastException.
    TutorialItem event = (TutorialItem) tutorialEvent;
    PostTutorialFragment fragment = this.fragment;
    // Cases follow the declaration order of the item's type.
    switch (event.getType().ordinal()) {
      case 0: {
        Tutorial item = event.getTutorial();
        // The tutorial content replaces whatever fragment occupies R.id.tutorial, in the page's view.
        TriggerFragment triggerFragment = TriggerFragment.newInstance(item.id, item.title, item.description, item.animationPath, true, true);
        androidx.fragment.app.FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.tutorial, triggerFragment);
        transaction.commit();
        return;
      }
      case 1: {
        // Only stores the id on the fragment; nothing is shown here.
        fragment.videoId = event.getVideo().id;
        return;
      }
      case 2: {
        fragment.popFromBackstack2();
        return;
      }
      default:
        return;
    }
  }

  @Override
  public final void onError(Throwable error) {
    // Errors are only logged, and the screen stays as it is.
    FileLogger.logErrorWithException(PostTutorialFragment.TAG, "Error", error);
  }
}
