package unnamed;

// Copies the search bar's text back into the view model's hint.
final class ClickRefreshRunnable extends PropertyChangedInverseListener {
    final SearchBarStateBinding owner;

    public ClickRefreshRunnable(SearchBarStateBinding owner) {
        super(55);

        this.owner = owner;
    }

    @Override
    public final void onAction() {
        SearchBarStateBinding owner = this.owner;
        CharSequence text = owner.searchBar.text;
        TextInputState2 viewModel = owner.viewModel;
        // With no view model the current text is dropped. Nothing is stored until a view model is
        // set.
        if (viewModel != null) {
            viewModel.hint.set(text);
        }
    }
}
