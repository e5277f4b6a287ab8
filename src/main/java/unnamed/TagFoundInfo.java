package unnamed;

/** Text and animation of one onboarding screen of the product config. */
public class TagFoundInfo {
    private String title;
    private String description;
    private String animation;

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
