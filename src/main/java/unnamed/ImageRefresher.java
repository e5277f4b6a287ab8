package unnamed;

import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;

/** Shows the disc's current account again, once the disc is initialized. */
public final class ImageRefresher implements Runnable {
    private final AccountParticleDisc<?> disc;

    public ImageRefresher(AccountParticleDisc<?> disc) {
        this.disc = disc;
    }

    @Override
    public final void run() {
        new AccountImageTask(disc, disc.account).run();
    }
}
