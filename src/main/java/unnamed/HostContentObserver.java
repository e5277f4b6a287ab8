/*
 * Forwards every content change notification to the host as a NavigationOnContentChange command.
 */
package unnamed;

import android.database.ContentObserver;

public final class HostContentObserver extends ContentObserver {


    final WhitelistViewModel host;

    public HostContentObserver(WhitelistViewModel viewModel) {
        // No Handler is given, so onChange runs on the notifying thread.
        super(null);
        host = viewModel;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        host.commands.emit(NavigationOnContentChange.INSTANCE);
    }
}
