/*
 * Destinations a NavigationEvent5 can name: go back or open a story.
 */
package unnamed;

public enum NavigationTarget {
    BACK,
    OPEN_STORY
}
