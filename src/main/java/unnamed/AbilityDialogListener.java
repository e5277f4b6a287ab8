/*
 * Forwards dialog callbacks from ParcelableState to the owning AbilityAssignViewModel3. Only
 * setRange with position 1 emits a NavigationPositiveButtonClick, and setLimit does nothing.
 */
package unnamed;

final class AbilityDialogListener extends ParcelableState {
    final AbilityAssignViewModel3 owner;

    @Override
    public final void setRange(int count, int position) {
        // Index 1 is the positive dialog button.
        if (position == 1) {
            Observable2<AbilityNavigation2> navigator = owner.navigationEvents;
            // owner.action and owner.triggerUuid are read at click time, and create throws
            // NullPointerException if either is still null.
            DialogNavigationParams params = DialogNavigationParams.create(
                    owner.action, owner.triggerUuid, null);
            navigator.emit(new NavigationPositiveButtonClick(params));
        }
    }

    public AbilityDialogListener(AbilityAssignViewModel3 owner) {
        this.owner = owner;
    }

    @Override
    public final void setLimit(int count) {

    }
}
