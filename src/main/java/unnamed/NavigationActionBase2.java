/*
 * Default base for AskNavigation variants. Every accessor throws UnsupportedOperationException
 * with getType()'s text as its message, so a subclass overrides only the accessor that fits its
 * own type.
 */
package unnamed;

abstract class NavigationActionBase2 extends AskNavigation {
    @Override
    public AssignParams4 getAssignParams() {
        throw new UnsupportedOperationException(getType().toString());
    }

    @Override
    public DeleteQueryParams getDeleteQueryParams() {
        throw new UnsupportedOperationException(getType().toString());
    }

    /**
     * This method is final, so no subclass can supply alert params, and this call always throws.
     */
    @Override
    public final AlertParams2 getAlertParams() {
        throw new UnsupportedOperationException(getType().toString());
    }

    @Override
    public SoftKeyboardParams getSoftKeyboardParams() {
        throw new UnsupportedOperationException(getType().toString());
    }

    @Override
    public String getUnassignUuid() {
        throw new UnsupportedOperationException(getType().toString());
    }

    public NavigationActionBase2() {
    }
}
