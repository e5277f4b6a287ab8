/*
 * Holds a fixed reference to one GearStoriesViewModel, passed in at construction.
 */
package unnamed;

public final class PresenterHolder2 {

    public final GearStoriesViewModel presenter;

    public PresenterHolder2(GearStoriesViewModel presenter) {
        this.presenter = presenter;
    }
}
