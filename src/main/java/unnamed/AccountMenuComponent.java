package unnamed;

/**
 * The model of the account menu of one kind of account owner (T): where the menu's events go. The
 * app component builds it and hands it to each screen that shows the menu.
 */
public class AccountMenuComponent<T> {
    public EventSink eventSink;
    /** The accounts model; state and accountsState are the same object. */
    public AccountUpdateState<T> model;
    public AccountUpdateState<T> state;
    public AccountUpdateState<T> accountsState;
    public AccountConverter accountConverter;
    public AccountMenuConfiguration<T> config = new AccountMenuConfiguration<>();
    /** Logs the menu's clicks for the account they were made for. */
    public EventLogger<T> eventLogger;
    /** Records the interactions with the menu's views. */
    public ActionVisitor interactionLogger;
    public AccountMenuClickHandlers<T> clickHandlers = new AccountMenuClickHandlers<>();

    public AccountMenuComponent() {
    }

    public AccountMenuComponent(AccountConverter accountConverter, AccountUpdateState<T> model) {
        this.accountConverter = accountConverter;
        this.model = model;
        this.state = model;
        this.accountsState = model;
    }
}
