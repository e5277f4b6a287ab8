/*
 * Camera event naming its screen action and its camera parameters.
 */
package unnamed;

public abstract class CameraEvent {
    public abstract CameraAction screen();

    public abstract CameraParams params();
}
