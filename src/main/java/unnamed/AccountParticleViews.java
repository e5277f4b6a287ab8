package unnamed;

import android.widget.TextView;

import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;

/**
 * Contains the views that comprise an AccountParticle.
 *
 * @param <AccountT> the type of account customizer uses
 */
public interface AccountParticleViews<AccountT> {

    /**
     * The {@link AccountParticleDisc} that contains the avatar or account monogram.
     */
    AccountParticleDisc<AccountT> getDisc();

    /**
     * The primary label for an AccountParticle.
     */
    TextView getNameView();

    /**
     * The secondary label for an AccountParticle.
     */
    TextView getEmailView();

    /**
     * An additional view that can be optionally provided.
     */
    TextView getExtraView();
}
