/*
 * Observable state for an image picker: an icon resource value, a visibility flag (initially
 * hidden), a placeholder drawable and the picked image URI.
 */
package unnamed;

import android.net.Uri;

public final class ImagePickerState {
    public final ObservableInt iconRes = new ObservableInt(2);
    public final ObservableBoolean visible = new ObservableBoolean(false);
    public final ObservableInt placeholderRes = new ObservableInt(R.drawable.ic_flash_auto);
    public final ObservableField<Uri> imageUri = new ObservableField<>();
}
