package unnamed;

/**
 * Carries out the navigation events of the ask me screen's view model.
 */
public final class AskMeNavigationListener implements EventListener<AskNavigation> {
    public final AskMeFragment fragment;

    public AskMeNavigationListener(AskMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(AskNavigation navigation) {
        AskMeFragment fragment = this.fragment;
        switch (navigation.getType()) {
            case BACK:
                fragment.popFromBackstack2();
                return;
            case ASSIGN:
            case REASSIGN: {
                AssignParams4 params = navigation.getAssignParams();
                fragment.assignAbilityImpl(params.ability, params.triggerEventUuid, null, params.isReAssignable);
                return;
            }
            case UNASSIGN:
                fragment.unassignAbility(navigation.getUnassignUuid());
                return;
            case DELETE_QUERY: {
                DeleteQueryParams params = navigation.getDeleteQueryParams();
                DialogHelper.createDialog(fragment.getContext(), params.alertDialogViewModel, params.positiveListener,
                        SkinnedDialog.defaultListener, true).show();
                return;
            }
            case SCROLL:
                // A chosen query goes into the search input, so the header is expanded to show it.
                fragment.binding.bottomBinding.appBar.setExpanded(true);
                return;
            case REFRESH:
                // Rebinding hands the view model's current query lists to both adapters.
                fragment.binding.invalidateAll();
                return;
            case SHOW_SOFT_KEYBOARD:
                fragment.hideKeyboard(navigation.getSoftKeyboardParams().view, false);
                return;
            default:
                return;
        }
    }
}
