package unnamed;

/** The account state that the account menu's metrics read. */
public final class AccountStateProvider {}
