/*
 * Callback run on title text changes: passes the pager's title view text to the bound view model's
 * title field, doing nothing while no view model is bound.
 */
package unnamed;

final class AcceptCallback implements Callback2 {
    final OnboardingPagerBinding owner;

    public AcceptCallback(OnboardingPagerBinding owner) {
        this.owner = owner;
    }

    @Override
    public final void onAction() {
        String newValue = BindingAdapters.getText(owner.titleView);
        OnboardingPageViewModel viewModel = owner.viewModel;
        if (viewModel != null) {
            viewModel.title.e(newValue);
        }
    }
}
