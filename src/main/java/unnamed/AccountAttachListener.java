package unnamed;

import android.view.View;

import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;

/**
 * Registers the state listener on the disc while the view is attached and refreshes the content
 * description on attach.
 */
final class AccountAttachListener implements View.OnAttachStateChangeListener {
  final AccountParticleViewHolder owner;
  final AccountParticleDisc disc;
  final AccountStateListener attachCallback;

  /**
   * Constructs a new {@link AccountAttachListener} object.
   */
  public AccountAttachListener(
      AccountParticleViewHolder viewHolder,
      AccountParticleDisc disc,
      AccountStateListener attachCallback) {
    this.owner = viewHolder;
    this.disc = disc;
    this.attachCallback = attachCallback;
  }

  @Override
  public final void onViewAttachedToWindow(View v) {
    // The same callback is added on attach and removed on detach, so a detached view keeps no
    // registration.
    disc.addListener(attachCallback);
    // Refreshed on attach because the account may have changed while the view was detached.
    owner.updateContentDescription();
  }

  @Override
  public final void onViewDetachedFromWindow(View v) {
    disc.removeListener(attachCallback);
  }
}
