package unnamed;

import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;

/**
 * Shows an account on a disc: sets it, loads its avatar (the placeholder while there is none) and
 * tells the disc's listeners. Runs on the main thread.
 */
public final class AccountImageTask<T> implements Runnable {
    private final AccountParticleDisc<T> disc;
    private final T account;

    public AccountImageTask(AccountParticleDisc<T> disc, T account) {
        this.disc = disc;
        this.account = account;
    }

    @Override
    public final void run() {
        disc.account = account;
        disc.setPlaceholderImage();
        if (account != null && disc.isInitialized()) {
            disc.accountModel.loadAvatar(account, disc.getInnerDiameter(), avatar -> {
                // A load that finishes after the disc moved on to another account is dropped.
                if (avatar != null && account.equals(disc.account)) {
                    disc.avatarImageView.setImageBitmap(avatar);
                }
            });
        }
        for (AccountStateListener<T> listener : disc.listeners) {
            listener.onAccountChanged();
        }
    }
}
