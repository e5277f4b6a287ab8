package unnamed;

/** Shows or hides a view as an image load succeeds or fails. */
public interface VisibilityToggle {
    void show();

    void hide();
}
