/*
 * Binds an AccountParticle row into a RecyclerView and keeps the row's accessibility description
 * in step with the disc's account. The disc's state listener is added while the view is attached
 * and removed on detach, and each attach and each state callback runs updateContentDescription.
 * The constructor also sets whether rings are allowed, initializes avatar loading with the
 * converter, and installs the text binder that supplies the account id.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;
import com.google.android.libraries.onegoogle.account.particle.AccountParticle;

/**
 * A ViewHolder for displaying an account in an {@link AccountParticle}.
 */
public final class AccountParticleViewHolder<T> extends RecyclerView.ViewHolder
{
  public final AccountParticle<T> accountParticle;
  public final EventSink clickLogger;
  public final EventSink impressionLogger;


  public AccountParticleViewHolder(AccountParticle accountParticle,
                                   AccountConverter accountConverter,
                                   AvatarImageLoader avatarRetriever,
                                   EventSink impressionLogger,
                                   boolean allowRing,
                                   EventSink clickLogger,
                                   byte[] unusedFirst,
                                   byte[] unusedSecond,
                                   byte[] unusedThird)
  {
    super(accountParticle);
    this.accountParticle = accountParticle;
    this.clickLogger = clickLogger;
    this.impressionLogger = impressionLogger;
    AccountParticleDisc disc = accountParticle.j;
    AccountStateListener attachCallback = this::updateContentDescription;

    // The attach listener only reacts to attach and detach events that happen after this point.
    accountParticle.addOnAttachStateChangeListener(
            new AccountAttachListener(this, disc, attachCallback));
    // No attach event will come for an attachment that already exists, so the listener is added
    // and the description is set here instead.
    if (ViewCompat.isAttachedToWindow(accountParticle))
    {
      disc.addListener(attachCallback);
      updateContentDescription();
    }
    disc.setAllowRings(allowRing);
    accountParticle.j.initialize(avatarRetriever, accountConverter);
    accountParticle.accountDetails = new AccountTextBinder<>(accountParticle, accountConverter, null, null, null);
  }

  /**
   * With no account on the disc, the description is cleared. Otherwise the account_description
   * string is formatted with the id from the text binder.
   */
  public final void updateContentDescription() {
    if (accountParticle.j.account == null) {
      this.itemView.setContentDescription(null);
      return;
    }

    View view = this.itemView;
    view.setContentDescription(
            view.getContext().getString(
                    R.string.account_description,
                    accountParticle.accountDetails.getAccountId()));
  }
}
