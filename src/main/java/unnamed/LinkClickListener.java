/*
 * Click listener that passes the url it was built with to the presenter's onEntrySelected on every
 * click. The view argument is ignored.
 */
package unnamed;

import android.view.View;

public final class LinkClickListener implements View.OnClickListener {
    public final AssistantSettingsCallback presenter;
    public final String url;

    public LinkClickListener(AssistantSettingsCallback presenter, String url) {
        this.presenter = presenter;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.onEntrySelected(this.url);
    }
}
