/*
 * Actions a camera event can carry; only screen start exists.
 */
package unnamed;

public enum CameraAction {
    START_SCREEN
}
