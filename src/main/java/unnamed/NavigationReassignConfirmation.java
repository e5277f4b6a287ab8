/*
 * AbilityAssignState value for REASSIGN_CONFIRMATION that carries a ParcelableState returned by
 * getListener. It equals any AbilityAssignState with that step and an equal listener, and it
 * hashes by the listener.
 */
package unnamed;

/**
 * A convenience class that represents the {@link AbilityAssignState} {@link AbilityAssignStep#REASSIGN_CONFIRMATION REASSIGN_CONFIRMATION} step.
 */
public final class NavigationReassignConfirmation extends NavigationAssignBase {
    private final ParcelableState dialog;

    @Override
    public final AbilityAssignStep getStep() {
        return AbilityAssignStep.REASSIGN_CONFIRMATION;
    }

    @Override
    public final boolean equals(final Object obj) {
        boolean equals = false;

        if (obj instanceof AbilityAssignState) {
            final AbilityAssignState assignState = (AbilityAssignState) obj;
            // The step is checked first, so getListener is never called on the steps without a
            // payload, whose inherited getListener throws UnsupportedOperationException.
            equals = (AbilityAssignStep.REASSIGN_CONFIRMATION == assignState.getStep() &&
                    this.dialog.equals(assignState.getListener()));
        }

        return equals;
    }

    @Override
    public final int hashCode() {
        return this.dialog.hashCode();
    }

    @Override
    public final String toString() {
        final String dialog = String.valueOf(this.dialog);
        final int length = String.valueOf(dialog).length();
        // The 32-character prefix and the brace add 33, so a 7-character dialog text starts the
        // builder at 40.
        final StringBuilder sb = new StringBuilder(length + 33);
        sb.append("Navigation{reassignConfirmation=");
        sb.append(dialog);
        sb.append("}");
        return sb.toString();
    }

    /**
     * The state must be non-null, since equals and hashCode call methods on it; toString alone
     * tolerates null through String.valueOf.
     */
    public NavigationReassignConfirmation(final ParcelableState dialog) {
        this.dialog = dialog;
    }

    @Override
    public final ParcelableState getListener() {
        return this.dialog;
    }
}
