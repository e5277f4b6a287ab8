package unnamed;

/** Told when the account that an account disc shows changes. */
public interface AccountStateListener<T> {
    void onAccountChanged();
}
