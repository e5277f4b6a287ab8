/*
 * Calls the presenter's restart whenever the view this listener is set on is clicked.
 */
package unnamed;

import android.view.View;

public final class ButtonClickListener2 implements View.OnClickListener {

    public final AutoReplySettingsViewModel presenter;

    @Override
    public final void onClick(View view) {
        presenter.restart();
    }

    public ButtonClickListener2(AutoReplySettingsViewModel presenter) {
        this.presenter = presenter;
    }
}
