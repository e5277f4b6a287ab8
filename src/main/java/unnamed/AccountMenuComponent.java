package unnamed;

/**
 * The model of the account menu of one kind of account owner (T): where the menu's events go. The
 * app component builds it and hands it to each screen that shows the menu.
 */
public class AccountMenuComponent<T> {
    public EventSink eventSink;
}
