package unnamed;

import java.util.List;

/** The product's onboarding and tutorial screens, as the config server sends them. */
public class LinkResponse {
    private TagFoundInfo activeTag;
    private AttachTag attachTag;
    private TagFoundInfo pairTag;
    private TagFoundInfo tagFound;
    private TagFoundInfo touchTag;
    private List<TutorialScreenResponse> tutorialScreens;

    public TagFoundInfo getActiveTag() {
        return activeTag;
    }

    public AttachTag getAttachTag() {
        return attachTag;
    }

    public TagFoundInfo getPairTag() {
        return pairTag;
    }

    public TagFoundInfo getTagFound() {
        return tagFound;
    }

    public TagFoundInfo getTouchTag() {
        return touchTag;
    }

    public List<TutorialScreenResponse> getTutorialScreens() {
        return tutorialScreens;
    }
}
