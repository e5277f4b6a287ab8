/*
 * Reads the owner's search input text on each onAction and passes it to the view model's
 * searchText through e, doing nothing while the owner's view model is null.
 */
package unnamed;

final class TextUpdateListener implements Callback2 {
    final AbilityDetailBinding2 owner;
    @Override
    public final void onAction() {
        String newValue = BindingAdapters.getText(owner.searchInput);
        AskAssistantViewModel viewModel = owner.viewModel;
        if (viewModel != null) {
            viewModel.searchText.e(newValue);
        }
    }
    public TextUpdateListener(AbilityDetailBinding2 owner) {
        this.owner = owner;
    }
}
