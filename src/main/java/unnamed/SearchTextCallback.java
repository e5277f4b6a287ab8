package unnamed;

// Writes the search bar's text back into the view model's description.
final class SearchTextCallback extends PropertyChangedInverseListener {
  final ContactPickerBinding owner;

  public SearchTextCallback(ContactPickerBinding owner) {
    super(55);
    this.owner = owner;
  }

  @Override
  public final void onAction() {
    final ContactPickerBinding owner = this.owner;
    final CharSequence text = owner.searchBar.text;
    final DialogStateViewModel vm = owner.viewModel;
    if (vm != null) {
      vm.description.e(text);
    }
  }
}
