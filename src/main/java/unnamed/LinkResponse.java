/*
 * Holds the onboarding and tutorial data in private fields that can only be read through getters.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/** The product's onboarding and tutorial screens, as the config server sends them. */
public class LinkResponse extends CloudModel {
    private TagFoundInfo activeTag;
    private AttachTag attachTag;
    private TagFoundInfo pairTag;
    private TagFoundInfo tagFound;
    private TagFoundInfo touchTag;
    /**
     * Starts as null like every field here; the getter returns this list itself.
     */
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

    /**
     * Loading does nothing, so calling it leaves every field unchanged.
     */
    @Override
    public void fetch() {
    }

    @Override
    public Map<String, Object> dictionaryValue() {
        // There is no dictionary form of this model, only null.
        return null;
    }

    @Override
    public String getPath() {
        // No request path: callers get null.
        return null;
    }
}
