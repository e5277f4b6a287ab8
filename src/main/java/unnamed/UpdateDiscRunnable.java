/*
 * Main-thread disc update in one of two modes chosen by step. Step 0 makes the account disc
 * visible (0 is View.VISIBLE), hides the placeholder (8 is View.GONE) and rebuilds the
 * description. Any other step clears the description and sets accessibility importance to 4
 * (IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS). updateDescription posts that second mode
 * while the state is not loaded.
 */
package unnamed;

import androidx.core.view.ViewCompat;

import com.google.android.libraries.onegoogle.accountmenu.SelectedAccountDisc;

public final class UpdateDiscRunnable implements Runnable {
  public final AccountDiscPresenter presenter;
  private int step;

  @Override
  public final void run() {
    switch (step) {
      case 0: {
        AccountDiscPresenter presenter = this.presenter;
        SelectedAccountDisc disc = presenter.disc;
        disc.accountDisc.setVisibility(0);
        disc.placeholderView.setVisibility(8);
        presenter.updateDescription();
        } break;
      default: {
        AccountDiscPresenter presenter = this.presenter;
        presenter.disc.setContentDescription(null);
        ViewCompat.setImportantForAccessibility(presenter.disc, 4);
        }break;
    }
  }

  public UpdateDiscRunnable(AccountDiscPresenter presenter) {
    this.presenter = presenter;
    step = 0;
  }

  public UpdateDiscRunnable(AccountDiscPresenter presenter, int step) {
    this.step = step;
    this.presenter = presenter;
  }
}
