/*
 * Abstract gallery state: a GalleryAction plus the data that action may need, namely extras,
 * selection mode, URIs, a dialog view model and the parameters of two snackbars. Subclasses supply
 * each value.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.net.Uri;
import android.os.Bundle;

public abstract class GalleryViewState {

    public abstract GalleryAction getAction();

    public abstract Bundle getExtras();

    public abstract boolean isSelectionMode();

    public abstract ImmutableList<Uri> getUris();

    public abstract DialogViewModel2 getDialogViewModel();

    public abstract SnackbarParams getPrimarySnackbar();

    public abstract SnackbarParams getSecondarySnackbar();
}
