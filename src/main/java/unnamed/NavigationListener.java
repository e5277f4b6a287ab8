/*
 * Handles navigation events from the touch visualizer's view model, acting only on PREVIOUS.
 * During onboarding it steps back in the flow; otherwise it finishes the activity with a
 * slide-out-to-bottom transition.
 */
package unnamed;

public final class NavigationListener extends CompletionIgnoringObserver {
    public final TouchVisualizerFragment owner;

    @Override
    public final void onNext(Object obj) {
        if (((OnboardingDirection) obj)
                == OnboardingDirection.PREVIOUS) {
            TouchVisualizerFragment touchVisualizerFragment = this.owner;
            if (touchVisualizerFragment.isOnboarding) {
                this.owner.getChargingTipsListener().goBack();
                return;
            }
            this.owner.getActivity().finish();
            this.owner.getActivity().overridePendingTransition(R.anim.hold_still, R.anim.slide_out_bottom);
        }
    }

    public NavigationListener(TouchVisualizerFragment touchVisualizerFragment) {
        this.owner = touchVisualizerFragment;
    }
}
