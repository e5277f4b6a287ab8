/*
 * Reacts to the disc being attached or detached, in one of two modes chosen by step. Step 0 is
 * one-shot: on the first attach it logs the selected account if the state is loaded, then removes
 * itself, and detach does nothing. Any other step works on each attach: it registers the
 * presenter's state observer and account listener, refreshes the disc and posts an
 * UpdateDiscRunnable. Detach removes both listeners, so every attach is balanced.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;
import com.google.android.libraries.onegoogle.accountmenu.SelectedAccountDisc;

public final class DiscAttachStateListener implements View.OnAttachStateChangeListener {
  final AccountDiscPresenter presenter;
  private int step;

  @Override
  public final void onViewAttachedToWindow(View view) {
    switch (step) {
      case 0: {
        AccountDiscPresenter presenter = this.presenter;
        AccountUpdateState state = presenter.model.state;
        if(state.loaded) {
          presenter.logSelection(state.getSelectedAccount());
        }
        // Because the listener removes itself, it logs the selection at most once.
        this.presenter.disc.removeOnAttachStateChangeListener(this);
        } break;
      default: {
        AccountDiscPresenter presenter = this.presenter;
        presenter.model.state.addListener(presenter.stateObserver);
        AccountDiscPresenter presenter2 = this.presenter;
        SelectedAccountDisc disc = presenter2.disc;
        AccountStateListener listener = presenter2.accountsObserver;
        disc.accountDisc.addListener(listener);
        AccountDiscPresenter presenter3 = this.presenter;
        AccountMenuComponent component = presenter3.model;
        EventSink eventSink = component.eventSink;
        // The listeners are registered first, so any change after this refresh still reaches the
        // presenter.
        presenter.refreshState();
        component = this.presenter.model;
        eventSink = component.eventSink;
        // Shows the disc, hides its placeholder and updates the description on the main thread.
        MainThreadPoster.post(new UpdateDiscRunnable(this.presenter));
        return; }
    }
  }

  @Override
  public final void onViewDetachedFromWindow(View view) {
    switch (step) {
      case 0: {

        return; }
      default: {
        AccountDiscPresenter presenter = this.presenter;
        AccountMenuComponent model = presenter.model;
        EventSink eventSink = model.eventSink;
        model.state.removeListener(presenter.stateObserver);
        AccountDiscPresenter presenter2 = this.presenter;
        SelectedAccountDisc disc = presenter2.disc;
        AccountStateListener listener = presenter2.accountsObserver;
        AccountParticleDisc particleDisc = disc.accountDisc;
        particleDisc.removeListener(listener);
        } break;
    }
  }

  public DiscAttachStateListener(AccountDiscPresenter presenter) {
    this.presenter = presenter;
    this.step = 0;
  }

  public DiscAttachStateListener(AccountDiscPresenter presenter, int step) {
    this.step = step;
    this.presenter = presenter;
  }
}
