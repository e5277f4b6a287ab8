/*
 * Applies a freshly loaded owner list to an accounts model. The listener is told first, then each
 * owner is turned into an AccountEntry; when the entries equal the model's current ones, only
 * notifyModelUpdated runs. Otherwise recent entries are refreshed against the new key map, and a
 * single newly added account is detected within the add window. The model's entries are then
 * swapped under its lock, and observers and listeners are notified before the added account, if
 * any, is selected.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class AccountsUpdateTask implements Runnable {
    public final AccountUpdateState accountsModel;
    public final ModelListenerContract listener;
    public final ImmutableList owners;

    @Override
    public final void run() {
        AccountUpdateState accountUpdateState = accountsModel;
        ModelListenerContract modelListenerContract = listener;
        ImmutableList ownerList = owners;
        modelListenerContract.onAccountsChanged();
        ImmutableList newOwners = ImmutableList.copyOf(ownerList);
        String.format("setAvailableAccounts() %d -> %d.", accountUpdateState.accountCount(), newOwners.size());
        AccountConverter accountConverter = accountUpdateState.accountConverter;
        ImmutableListBuilder immutableListBuilder = new ImmutableListBuilder<>();
        // A null owner yields a null entry. Non-null owners are cast to DeviceOwner for the given
        // and family names, so other element types fail with ClassCastException.
        for (Object owner : newOwners) {
            immutableListBuilder.add(owner != null
                    ? new AccountEntry<>(owner, AccountConverter.getDisplayName(owner), AccountConverter.getAccountName(owner),
                    ((DeviceOwner) owner).givenName, ((DeviceOwner) owner).familyName,
                    AccountConverter.getAvatarUrl(owner), AccountConverter.getObfuscatedGaiaId(owner))
                    : null);
        }
        ImmutableList entries = immutableListBuilder.build();
        boolean unchanged;
        synchronized (accountUpdateState.lock) {
            unchanged = AccountsUtil.entriesEqual(accountUpdateState.availableEntries, entries);
        }
        // Equal entry lists end the run here: recent entries, observers and listeners are left
        // untouched and no account is selected.
        if (unchanged) {
            accountUpdateState.notifyModelUpdated();
            return;
        }
        Map entryMap = new HashMap<>();
        int count = ((RegularImmutableList) entries).size;
        // Builds a map from account key to fresh entry; if two entries share a key, the later one
        // overwrites the earlier.
        for (int i2 = 0; i2 < count; i2++) {
            AccountEntry accountEntry2 = (AccountEntry) entries.get(i2);
            AccountConverter accountConverter2 = accountUpdateState.accountConverter;
            entryMap.put(AccountConverter.getAccountKey(accountEntry2.account), accountEntry2);
        }
        boolean changed = false;
        // Walks backwards so a removal does not shift indexes still to be visited. Example: recent
        // [A, B, C] with only A and C still loaded gives C replaced, B removed and A replaced, so
        // [A', C']. If A at index 0 were gone instead, the whole list is cleared, dropping entries
        // already replaced.
        for (int size = accountUpdateState.recentEntries.size() - 1; size >= 0; size--) {
            AccountEntry accountEntry3 = (AccountEntry) accountUpdateState.recentEntries.get(size);
            AccountEntry accountEntry4 = accountEntry3 == null ? null
                    : (AccountEntry) entryMap.get(AccountConverter.getAccountKey(accountEntry3.account));
            if (accountEntry4 != null) {
                accountUpdateState.recentEntries.set(size, accountEntry4);
            } else if (size != 0) {
                accountUpdateState.recentEntries.remove(size);
            } else {
                accountUpdateState.recentEntries.clear();
            }
            // changed becomes true once any recent entry was removed, or replaced by a fresh entry
            // that is not equal to it.
            changed |= !accountEntry3.equals(accountEntry4);
        }
        ImmutableList accountList;
        AccountEntry addedEntry;
        boolean stateChanged = true;
        synchronized (accountUpdateState.lock) {
            ImmutableListBuilder accountsBuilder = new ImmutableListBuilder<>();
            synchronized (accountUpdateState.lock) {
                // Built from the previous availableEntries, since the new entries are stored only
                // further down. The nested lock is the same monitor and simply reenters.
                Iterator iterator = accountUpdateState.availableEntries.unmodifiableIterator();
                while (iterator.hasNext()) {
                    accountsBuilder.add(((AccountEntry) iterator.next()).account);
                }
            }
            accountList = accountsBuilder.build();
            Map previousEntries = accountUpdateState.entriesByKey;
            TimeGate gate = TimeGate.INSTANCE;
            Object added;
            // Only a single account that appeared shortly after an add request counts as newly added
            if (!gate.active && (gate.inactiveSince == -1L || SystemClock.elapsedRealtime() - gate.inactiveSince >= 5000L)) {
                added = null;
            } else if (entryMap.size() != previousEntries.size() + 1) {
                added = null;
            } else {
                Map remaining = new HashMap<>(entryMap);
                remaining.keySet().removeAll(previousEntries.keySet());
                // After all previous keys are removed, exactly one must remain, and that one is
                // taken as the added entry.
                added = remaining.size() != 1 ? null : AccountsUtil.onlyElement(remaining.values());
            }
            addedEntry = (AccountEntry) added;
            if (addedEntry != null) {
                EventSink e = accountUpdateState.accountAddedHandler;
            }
            // Stores the new entries and rebuilds entriesByKey in place from the fresh map.
            accountUpdateState.availableEntries = entries;
            accountUpdateState.entriesByKey.clear();
            accountUpdateState.entriesByKey.putAll(entryMap);
            // An added account clears the change flag, so observers and listeners get no selection
            // callback here; the selection changes through selectAccount at the end instead.
            if (addedEntry != null) {
                stateChanged = false;
            }
        }
        changed = stateChanged & changed;
        accountUpdateState.notifyModelUpdated();
        for (Iterator observers = accountUpdateState.observers.iterator(); observers.hasNext();) {
            AccountsObserver observer = (AccountsObserver) observers.next();
            new ArrayList<>(accountList);
            accountUpdateState.recentAccounts();
            if (changed) {
                observer.onAccountChanged(accountUpdateState.selectedAccount(), accountUpdateState.firstRecentAccount(),
                        accountUpdateState.secondRecentAccount());
            }
        }
        // Past the early return, every listener gets onUpdateStarted and onAccountsLoaded with the
        // raw owner list, and onSelectedAccountChanged only when changed is true.
        for (Iterator listeners = accountUpdateState.listeners.iterator(); listeners.hasNext();) {
            AccountsUtil accountsListener = (AccountsUtil) listeners.next();
            accountsListener.onUpdateStarted();
            accountsListener.onAccountsLoaded(newOwners);
            if (changed) {
                accountsListener.onSelectedAccountChanged(accountUpdateState.selectedAccount());
            }
        }
        // Runs after all callbacks. Resetting the gate to inactive with inactiveSince -1 makes
        // later updates report no added account until the gate is set again.
        if (addedEntry != null) {
            accountUpdateState.selectAccount(addedEntry.account);
            TimeGate gate = TimeGate.INSTANCE;
            gate.inactiveSince = -1L;
            gate.active = false;
        }
    }

    public AccountsUpdateTask(AccountUpdateState accountsModel, ModelListenerContract listener, ImmutableList owners) {
        this.accountsModel = accountsModel;
        this.listener = listener;
        this.owners = owners;
    }
}
