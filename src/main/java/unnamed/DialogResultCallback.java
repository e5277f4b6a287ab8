/*
 * Saves a pending list of trigger settings for FindGarmentConfigFragment once a dialog reports its
 * outcome: setRange with a length of 1 triggers the save if ensureLocation reports ready, and
 * setLimit does nothing.
 */
package unnamed;

import java.util.List;

final class DialogResultCallback extends ParcelableState {
     final FindGarmentConfigFragment fragment;
     final List items;

    @Override
    public final void setLimit(final int limit) { }

    @Override
    public final void setRange(final int start, final int length) {
        if(length == 1 && fragment.ensureLocation()) {
            fragment.saveTriggers(items);
        }
    }

    public DialogResultCallback(final FindGarmentConfigFragment fragment, final List entry) {
        this.fragment = fragment;
        this.items = entry;
    }

}
