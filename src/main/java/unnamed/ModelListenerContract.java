package unnamed;

/** Told before a new list of accounts is applied to the accounts model. */
public interface ModelListenerContract {
    void onAccountsChanged();
}
