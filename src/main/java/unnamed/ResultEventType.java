package unnamed;

/** Kinds of ResultEvent, read by ResultEvent.getType(). */
public enum ResultEventType {
    DONE
}
