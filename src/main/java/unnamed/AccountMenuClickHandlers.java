package unnamed;

/** The callbacks of the account menu's own buttons, each told the account it was clicked for. */
public final class AccountMenuClickHandlers<T> {
    public ClickCallback<T> myAccountClickListener;
}
