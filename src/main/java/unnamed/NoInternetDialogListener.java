/*
 * Handles the no-internet dialog raised by PlaceConfigFragment. Dismissing it leaves the screen,
 * and the positive button sends a refresh message and then retries the autocomplete request.
 */
package unnamed;

final class NoInternetDialogListener implements DialogListener {
    final PlaceConfigFragment owner;

    public NoInternetDialogListener(PlaceConfigFragment configInput) {
        this.owner = configInput;
    }

    @Override
    public final void onDismiss() {
        owner.popFromBackstack2();
    }

    @Override
    public final void onPositiveClick(StatusDialog dialog) {
        owner.sendRefreshMessage();
        owner.fetchSuggestions();
    }

    @Override
    public final void onShow(StatusDialog dialog) {
    }
}
