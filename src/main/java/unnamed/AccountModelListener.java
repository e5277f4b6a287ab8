/*
 * Relays account-model callbacks to the sign-in fragment it holds. When the model finishes
 * loading, the fragment refreshes its selected account. When the default account changes, its
 * display name goes into the fragment's session, and a new account name is saved and signed in.
 */
package unnamed;

final class AccountModelListener extends AccountsObserver {
    final SignInFragment fragment;

    @Override
    public final void onModelLoaded() {
        FileLogger.logDebug("SignInFragment", "Account model is loaded");
        this.fragment.updateSelectedAccount();
    }

    @Override
    public final void onAccountChanged(final Object default_account,
                                 final Object accountToRemove, final Object skipAccountId) {
        DeviceOwner account = (DeviceOwner) default_account;
        DeviceOwner mSkipAccountId = (DeviceOwner) accountToRemove;
        DeviceOwner accountProfile = (DeviceOwner) skipAccountId;
        if (account != null) {
            SignInFragment fragment = this.fragment;
            fragment.garmentSession.setAccountDisplayName(account.displayName);
            String accountName = account.accountName;
            // A blank name, or one that matches the current selection ignoring case, starts no
            // sign-in, though the display name above is still stored.
            if (!PinFormatter.isBlank(accountName) && !accountName
                    .equalsIgnoreCase(fragment.selectedAccountId)) {
                fragment.selectedAccountId = accountName;
                fragment.garmentSession.setAccountSaved(fragment.selectedAccountId);
                fragment.signIn(fragment.selectedAccountId);
            }
        }
    }

    public AccountModelListener(SignInFragment fragment) {
        this.fragment = fragment;
    }
}
