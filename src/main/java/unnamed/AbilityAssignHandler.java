package unnamed;

/**
 * Handles the choices made on the ability list; AbilityAssignViewModel is the one in use.
 */
public interface AbilityAssignHandler {
}
