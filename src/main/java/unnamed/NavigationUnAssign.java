/*
 * AbilityAssignEvent for UNASSIGN that carries an assignment id exposed through getText. It equals
 * any AbilityAssignEvent with the UNASSIGN type and an equal text, and its hash is the id's hash.
 */
package unnamed;

/**
 * A convenience class that represents the {@link AbilityAssignEvent} {@link AbilityAssignEventType#UNASSIGN UNASSIGN} navigation.
 */
public final class NavigationUnAssign extends NavigationBase2 {
    private final String assignmentId;

    @Override
    public final AbilityAssignEventType getType() {
        return AbilityAssignEventType.UNASSIGN;
    }

    @Override
    public final boolean equals(final Object obj) {
        boolean equals = false;

        if (obj instanceof AbilityAssignEvent) {
            final AbilityAssignEvent assignEvent = (AbilityAssignEvent) obj;
            // The type is checked first, so getText, which NavigationBase2 makes throw, is read
            // only from UNASSIGN events.
            equals = (AbilityAssignEventType.UNASSIGN == assignEvent.getType() && this.assignmentId.equals(assignEvent.getText()));
        }

        return equals;
    }

    @Override
    public final int hashCode() {
        return this.assignmentId.hashCode();
    }

    @Override
    public final String toString() {
        final String assignmentId = this.assignmentId;
        // The id must be non-null, because this line, equals and hashCode all dereference it. The
        // 20-character prefix plus the brace adds 21, so a 6-character id gives 27.
        final int length = assignmentId.length();
        final StringBuilder sb = new StringBuilder(length + 21);
        sb.append("Navigation{unAssign=");
        sb.append(assignmentId);
        sb.append("}");
        return sb.toString();
    }

    /**
     * @param assignmentId the id of the assignment that should be unassigned
     */
    public NavigationUnAssign(String assignmentId) {
        this.assignmentId = assignmentId;
    }

    @Override
    public final String getText() {
        return this.assignmentId;
    }
}
