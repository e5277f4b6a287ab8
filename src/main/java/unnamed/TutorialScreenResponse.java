package unnamed;

/** One screen of the gesture tutorial in the product config; see TriggerItem. */
public final class TutorialScreenResponse {
    private String inferenceId;
    private String title;
    private String description;
    private String animation;

    public String getInferenceId() {
        return inferenceId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getAnimation() {
        return animation;
    }
}
