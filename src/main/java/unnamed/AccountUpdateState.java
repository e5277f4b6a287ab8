package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The accounts model of the account menu: the available accounts (set by AccountsUpdateTask) and
 * the selected one, followed by the accounts selected before it. Observers and listeners are told
 * of loads and selection changes.
 */
public class AccountUpdateState<T> implements AccountDataSource<T> {
    public final Object lock = new Object();
    public final AccountConverter accountConverter;
    public ImmutableList<AccountEntry<T>> availableEntries = ImmutableList.of();
    public final Map<Object, AccountEntry<T>> entriesByKey = new HashMap<>();
    /** The selected account's entry first, then those selected before it. */
    public final List<AccountEntry<T>> recentEntries = new ArrayList<>();
    public final CopyOnWriteArrayList<AccountsObserver> observers = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<AccountsUtil> listeners = new CopyOnWriteArrayList<>();
    public EventSink accountAddedHandler;
    public volatile boolean loaded;

    public AccountUpdateState(AccountConverter accountConverter, byte[] unusedFirst, byte[] unusedSecond, byte[] unusedThird) {
        this.accountConverter = accountConverter;
    }

    public int accountCount() {
        synchronized (lock) {
            return availableEntries.size();
        }
    }

    @Override
    public List<T> getAccounts() {
        List<T> accounts = new ArrayList<>();
        synchronized (lock) {
            for (AccountEntry<T> entry : availableEntries) {
                accounts.add(entry.account);
            }
        }
        return accounts;
    }

    private T recentAccount(int index) {
        return recentEntries.size() > index ? recentEntries.get(index).account : null;
    }

    public T selectedAccount() {
        return recentAccount(0);
    }

    @Override
    public T getSelectedAccount() {
        return selectedAccount();
    }

    public T firstRecentAccount() {
        return recentAccount(1);
    }

    public T secondRecentAccount() {
        return recentAccount(2);
    }

    /** The accounts selected before the selected one, latest first. */
    public List<T> recentAccounts() {
        List<T> accounts = new ArrayList<>();
        for (int i = 1; i < recentEntries.size(); i++) {
            accounts.add(recentEntries.get(i).account);
        }
        return accounts;
    }

    /**
     * Makes an available account the selected one, or clears the selection for null; an account
     * that isn't available is ignored. Observers and listeners are told when the selection changes.
     */
    @SuppressWarnings("unchecked")
    public void selectAccount(Object account) {
        if (account == null) {
            if (recentEntries.isEmpty()) {
                return;
            }
            recentEntries.clear();
        } else {
            AccountEntry<T> entry;
            synchronized (lock) {
                entry = entriesByKey.get(AccountConverter.getAccountKey(account));
            }
            if (entry == null || (!recentEntries.isEmpty() && recentEntries.get(0).equals(entry))) {
                return;
            }
            recentEntries.remove(entry);
            recentEntries.add(0, entry);
        }
        for (AccountsObserver observer : observers) {
            observer.onAccountChanged(selectedAccount(), firstRecentAccount(), secondRecentAccount());
        }
        for (AccountsUtil listener : listeners) {
            listener.onSelectedAccountChanged(selectedAccount());
        }
    }

    public void select(T account) {
        selectAccount(account);
    }

    public void setSelectedAccount(T account) {
        selectAccount(account);
    }

    /** Marks the model loaded and tells the observers. */
    public void notifyModelUpdated() {
        loaded = true;
        for (AccountsObserver observer : observers) {
            observer.onModelLoaded();
        }
    }

    public void addObserver(AccountsObserver observer) {
        observers.add(observer);
    }

    public void removeObserver(AccountsObserver observer) {
        observers.remove(observer);
    }

    @Override
    public void addListener(AccountsUtil listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(AccountsUtil listener) {
        listeners.remove(listener);
    }
}
