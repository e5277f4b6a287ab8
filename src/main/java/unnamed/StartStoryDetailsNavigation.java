/*
 * A singleton navigation event for the start-story-details screen that carries no payload, so
 * every payload accessor throws through BaseNavigationEvent. Only INSTANCE can be created, so
 * identity equality and identity hashing are consistent.
 */
package unnamed;

final class StartStoryDetailsNavigation extends BaseNavigationEvent {
    static final StartStoryDetailsNavigation INSTANCE = new StartStoryDetailsNavigation();

    @Override
    public boolean equals(Object o) {
        return o == this;
    }

    @Override
    public String toString() {
        return "Navigation{startStoryDetailsScreen}";
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }

    @Override
    public UiEvent getCategory() {
        return UiEvent.START_STORY_DETAILS_SCREEN;
    }

    private StartStoryDetailsNavigation() {
    }
}
