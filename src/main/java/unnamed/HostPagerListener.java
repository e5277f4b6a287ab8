/*
 * Reacts to setRange only when the state is 1. It then syncs contacts with true, but only if the
 * host's showConsentIfNeeded returns true. setLimit does nothing.
 */
package unnamed;

final class HostPagerListener extends ParcelableState {

    final WhitelistViewModel host;

    public HostPagerListener(WhitelistViewModel whitelistViewModel) {
        this.host = whitelistViewModel;
    }

    @Override
    public void setLimit(int limit) {
    }

    @Override
    public void setRange(int position, int state) {
        switch (state) {
            default: {
                return;
            }
            case 1: 
        }
        if (!host.showConsentIfNeeded()) {
            return;
        }
        host.syncContacts(true);
    }
}
