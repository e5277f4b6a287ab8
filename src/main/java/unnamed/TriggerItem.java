package unnamed;

/**
 * One screen of the gesture tutorial: a gesture step when it has an inference id, otherwise an
 * information screen.
 */
public final class TriggerItem {
    public final String inferenceId;
    public final String title;
    public final String description;
    /** Address of the screen's animation on the server. */
    public final String animation;
    public final boolean hasInference;
    /** The animation's copy on the phone, or null when there is none. */
    public String localImageUri;

    public TriggerItem(String inferenceId, String title, String description, String animation,
            boolean hasInference) {
        this.inferenceId = inferenceId;
        this.title = title;
        this.description = description;
        this.animation = animation;
        this.hasInference = hasInference;
    }
}
