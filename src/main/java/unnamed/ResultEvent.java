package unnamed;

/**
 * A result of the ability chooser dialog: getType says which kind it is, and getGestureOption
 * gives the gesture that was picked.
 */
public abstract class ResultEvent {
    public abstract ResultEventType getType();

    public abstract GestureOption getGestureOption();
}
