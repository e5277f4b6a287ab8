package unnamed;

/** An event of an item row; getAction says which kind it is, and getItem gives the chosen item. */
public abstract class ItemEvent {
    public abstract ItemEventType getAction();

    public abstract GestureOption getItem();
}
