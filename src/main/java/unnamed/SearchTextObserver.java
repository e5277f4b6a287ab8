/*
 * Carries search bar edits back to the model: each action copies the bar's query into the view
 * model's description, and does nothing while no model is set.
 */
package unnamed;

final class SearchTextObserver extends PropertyChangedInverseListener {
    final SearchBindingImpl binding;

    public SearchTextObserver(SearchBindingImpl binding) {
        super(55);
        this.binding = binding;
    }

    @Override
    public final void onAction() {
        SearchBindingImpl binding = SearchTextObserver.this.binding;
        CharSequence text = binding.searchBar.query;
        DialogStateViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            viewModel.description.set(text);
        }
    }
}
