/*
 * Handles a click on a bound account item by logging enter and exit events around the selection
 * callback for that item.
 */
package unnamed;

import android.view.View;

/**
 * Click listener for AccountActionBinding
 */

public final class BindingClickListener implements View.OnClickListener {

    public final AccountActionBinding binding;
    public final Object item;

    public BindingClickListener(AccountActionBinding binding, Object item) {
        this.binding = binding;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The order is enter event, visual-element interaction, listener callback, exit event. The
        // selected account is queried again for the exit event rather than reused, so a selection
        // changed by onSelected shows up in the exit log.
        AccountActionBinding binding = this.binding;
        Object item = this.item;
        binding.eventLogger.logEvent(binding.source.getSelectedAccount(),
                binding.enterLogSpec);
        binding.visualElements.logInteraction(ClickEventFactory.create(), view);
        binding.listener.onSelected(item);
        binding.eventLogger.logEvent(binding.source.getSelectedAccount(),
                binding.exitLogSpec);
    }
}
