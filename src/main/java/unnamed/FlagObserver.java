/*
 * Content observer, built with a null Handler, that raises FlagStore's flagsChanged marker on
 * every change.
 */
package unnamed;

import android.database.ContentObserver;

final class FlagObserver extends ContentObserver {
    public FlagObserver() {
        super(null);
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange) {
        FlagStore.flagsChanged.set(true);
    }
}
