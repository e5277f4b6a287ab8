/*
 * Result callback for PlacesFragment. A result code of 1 restarts the fragment's permission and
 * location checks and any other code is ignored; the request code and setLimit have no effect.
 */
package unnamed;

final class DialogCallback2 extends ParcelableState {

    final PlacesFragment fragment;

    public DialogCallback2(PlacesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void setLimit(int limit) {
    }

    @Override
    public final void setRange(int requestCode, int resultCode) {
        switch (resultCode) {
            case 1: {
                fragment.restart();
                return;
            }
            default:
                return;
        }
    }
}
