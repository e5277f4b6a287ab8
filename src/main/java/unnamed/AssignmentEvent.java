/*
 * Event pairing an assignment action with a confirmation dialog view model.
 */
package unnamed;

public abstract class AssignmentEvent {
    public abstract AssignmentAction action();
    public abstract AlertDialogViewModel confirmationDialogViewModel();
}
