/*
 * Actions a tag screen event can carry; only screen start exists.
 */
package unnamed;

public enum TagScreenAction {
    START_SCREEN
}
