/*
 * Click handler for the disc. It first logs an interaction through the disc's menu component, then
 * forwards the click to a delegate. The component and the delegate may each be null, and the
 * matching step is skipped when its target is missing.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.onegoogle.accountmenu.SelectedAccountDisc;

public final class DiscClickListener implements View.OnClickListener {
  public final SelectedAccountDisc disc;
  public final View.OnClickListener delegate;

  @Override
  public final void onClick(View view) {
    SelectedAccountDisc disc = this.disc;
    View.OnClickListener delegate = this.delegate;
    AccountMenuComponent component = disc.menuComponent;
    if (component != null) {
      component.interactionLogger.logInteraction(ClickEventFactory.create(), view);
    }

    if (delegate != null) {
      delegate.onClick(view);
    }

    return;
  }

  public DiscClickListener(SelectedAccountDisc disc, View.OnClickListener delegate) {
    this.disc = disc;
    this.delegate = delegate;
  }
}
