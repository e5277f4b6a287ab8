/*
 * Default GalleryViewState in which each payload getter throws UnsupportedOperationException with
 * the action name. Each concrete subclass overrides just the getter that matches its payload; for
 * example, getUris is overridden for SHARE_SELECTED_ITEMS.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.net.Uri;
import android.os.Bundle;

/**
 * A convenience base class for all {@link GalleryViewState} types.
 */
// package class
abstract class NavigationItemBase extends GalleryViewState {

    @Override
    public Bundle getExtras() {
        throw new UnsupportedOperationException(getAction().toString());
    }

    @Override
    public boolean isSelectionMode() {
        throw new UnsupportedOperationException(getAction().toString());
    }

    @Override
    public ImmutableList<Uri> getUris() {
        throw new UnsupportedOperationException(getAction().toString());
    }

    @Override
    public DialogViewModel2 getDialogViewModel() {
        throw new UnsupportedOperationException(getAction().toString());
    }

    @Override
    public SnackbarParams getPrimarySnackbar() {
        throw new UnsupportedOperationException(getAction().toString());
    }

    @Override
    public SnackbarParams getSecondarySnackbar() {
        throw new UnsupportedOperationException(getAction().toString());
    }
}
