package unnamed;

/** Kinds of ItemEvent, read by ItemEvent.getAction(). */
public enum ItemEventType {
    ACTION_ALERT_ITEM_SELECTED
}
