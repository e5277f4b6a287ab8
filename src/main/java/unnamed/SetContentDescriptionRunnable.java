/*
 * Applies a description built by AccountDiscPresenter.updateDescription to the disc on the main
 * thread. It then sets accessibility importance to 1 (IMPORTANT_FOR_ACCESSIBILITY_YES), reversing
 * the hidden setting from UpdateDiscRunnable step 1.
 */
package unnamed;

import androidx.core.view.ViewCompat;

public final class SetContentDescriptionRunnable implements Runnable {
  public final AccountDiscPresenter presenter;
  public final String description;

  @Override
  public final void run() {
    AccountDiscPresenter presenter = this.presenter;
    String description = this.description;
    presenter.disc.setContentDescription(description);
    ViewCompat.setImportantForAccessibility(presenter.disc, 1);
  }

  public SetContentDescriptionRunnable(AccountDiscPresenter presenter, String description) {
    this.presenter = presenter;
    this.description = description;
  }
}
