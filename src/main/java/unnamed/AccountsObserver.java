package unnamed;

/** Told when the accounts model has loaded and when its selected account changes. */
public abstract class AccountsObserver {
    public void onModelLoaded() {
    }

    /** The selected account and the two accounts selected before it; any may be null. */
    public void onAccountChanged(Object selected, Object firstRecent, Object secondRecent) {
    }
}
