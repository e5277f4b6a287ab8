/*
 * Listener handed to the keyboard screen's icon-drop step. When setRange reports an end value of
 * 1, it starts keyboard advertising on the fragment; setLimit and every other end value do
 * nothing.
 */
package unnamed;

final class AdvertisingStartListener extends ParcelableState {
    final KeyboardAbilityFragment fragment;

    public AdvertisingStartListener(KeyboardAbilityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void setLimit(int limit) {}

    @Override
    public final void setRange(int start, int end) {
        switch (end) {
            case 1:
                this.fragment.startAdvertising();
                return;
            default:
                return;
        }
    }
}
