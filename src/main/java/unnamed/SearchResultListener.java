/*
 * Callback for AbilityAssignViewModel2 whose behaviour depends on kind. Kind 0 treats the value as
 * an id, adds it to selectedIds and refreshes searchHistory. Any other kind posts an UnassignEvent
 * for the view model's ability and emits NavigationUnassignComplete.
 */
package unnamed;

public final class SearchResultListener implements EventListener {
    public final AbilityAssignViewModel2 viewModel;
    // Selects which of the two callbacks this listener serves.
    private int kind;

    /**
     * Leaves kind at 0, so this listener takes the id path.
     */
    public SearchResultListener(AbilityAssignViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    public SearchResultListener(AbilityAssignViewModel2 viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0: {
                String id = (String) o;
                viewModel.selectedIds.add(id);
                viewModel.searchHistory.clear();
                viewModel.searchHistory.addAll(viewModel.selectedIds);
                return;
            }
            default: {
                Integer result = (Integer) o;
                viewModel.resourceProvider.post(new UnassignEvent(viewModel.ability.ability));
                viewModel.events.emit(NavigationUnassignComplete.INSTANCE);
                return;
            }
        }
    }
}
