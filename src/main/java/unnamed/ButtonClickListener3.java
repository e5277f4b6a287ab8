/*
 * Click listener that, on each click, asks the host view model's resolver about the host account's
 * ability, passing the stored extras and true.
 */
package unnamed;

import android.view.View;

import java.util.Map;

public final class ButtonClickListener3 implements View.OnClickListener {
    public final WhitelistViewModel host;
    public final Map extras;

    public ButtonClickListener3(WhitelistViewModel whitelistViewModel, Map extras) {
        this.host = whitelistViewModel;
        this.extras = extras;
    }

    @Override
    public void onClick(View view) {
        host.resolver.isConfigured(host.account.ability, extras, true);
    }
}
