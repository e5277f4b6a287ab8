/*
 * Supplies a default for each of the fourteen payload accessors it overrides, and every default
 * throws UnsupportedOperationException with the event's category as the message. A concrete event
 * then overrides only the accessor that matches its own data. A call to any other accessor fails
 * at once, with text that names the category.
 */
package unnamed;

/**
 * getCategory is not implemented here, so subclasses supply it. It must not return null, because
 * each throwing accessor calls toString on its result before throwing.
 */
abstract class BaseNavigationEvent extends NavigationEvent2 {
    @Override
    public SavedLocation getTitleText() {
        // For example, calling this on StartStoryDetailsNavigation throws with the string form of
        // UiEvent.START_STORY_DETAILS_SCREEN as the message.
        throw new UnsupportedOperationException(getCategory().toString());
    }

    @Override
    public String getLabel() {
        throw new UnsupportedOperationException(getCategory().toString());
    }

    @Override
    public PlaceDetails getHeader() {
        throw new UnsupportedOperationException(getCategory().toString());
    }

    @Override
    public CounterHistory getAction() {
        throw new UnsupportedOperationException(getCategory().toString());
    }

    @Override
    public WhatsPlayingEntry getMedia() {
        throw new UnsupportedOperationException(getCategory().toString());
    }

    @Override
    public SavedLocation getSubtitle() {
        throw new UnsupportedOperationException(getCategory().toString());
    }

    @Override
    public PlaceDetails getSecondaryHeader() {
        throw new UnsupportedOperationException(getCategory().toString());
    }

    @Override
    public OpenScreenParams getOpenScreenParams() {
        throw new UnsupportedOperationException(getCategory().toString());
    }

    @Override
    public PlaySongParams getPlaySongParams() {
        throw new UnsupportedOperationException(getCategory().toString());
    }

    @Override
    public SavedLocation getPrimaryCaption() {
        throw new UnsupportedOperationException(getCategory().toString());
    }

    @Override
    public PlaceDetails getSecondaryItem() {
        throw new UnsupportedOperationException(getCategory().toString());
    }

    @Override
    public int getPosition() {
        // The primitive accessor also throws instead of returning a default such as 0.
        throw new UnsupportedOperationException(getCategory().toString());
    }

    @Override
    public String getName() {
        throw new UnsupportedOperationException(getCategory().toString());
    }

    @Override
    public UploadTimeParams getUploadTimeParams() {
        throw new UnsupportedOperationException(getCategory().toString());
    }

    public BaseNavigationEvent() {
    }
}
