/*
 * Routes AssignmentEvent values from the PlacesFragment view model's events to the fragment. The
 * actions are back navigation, the location help check, a confirmation dialog, a restart of the
 * checks, unassignment and the permission check.
 */
package unnamed;

public final class PlacesEventHandler implements EventListener {
    public final PlacesFragment fragment;


    public PlacesEventHandler(PlacesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Object event) {
        PlacesFragment fragment = this.fragment;
        AssignmentEvent event2 = (AssignmentEvent) event;
        // Cases follow the declaration order of the event's action type.
        switch (event2.action().ordinal()) {
            case 0: {
                fragment.popFromBackstack2();
                return;
            }
            case 1: {
                fragment.showHelpIfNeeded();
                return;
            }
            case 2: {
                DialogViewModel2 event3 = event2.confirmationDialogViewModel();
                SkinnedDialog dialog = fragment.dialog;
                // A dialog already on screen is left as it is, so repeated events do not stack
                // dialogs.
                if (dialog != null && dialog.isShowing()) {
                    break;
                }
                // Stored on the fragment so the next event can check whether it is still showing.
                // Its positive button opens app settings through DialogClickListener3.
                fragment.dialog =
                        DialogHelper.createDialog(fragment.getContext(), event3, new DialogClickListener3(fragment),
                                DialogClickListener.NEGATIVE_CLICK, true);
                fragment.dialog.show();
                return;
            }
            case 3: {
                new DialogCallback2(fragment);
                fragment.restart();
                return;
            }
            case 4: {
                fragment.unassignAbility(fragment.action);
                return;
            }
            case 5: {
                // The returned boolean is not used here.
                fragment.showDialogIfNeeded();
                return;
            }
            default: {
                break;
            }
        }
    }
}
