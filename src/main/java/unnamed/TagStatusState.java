/*
 * Observable fields for a tag status view: a busy flag starting false, plus image, name and
 * enabled, which stay empty until set.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;

public final class TagStatusState {
    public final ObservableBoolean busy = new ObservableBoolean(false);
    public final ObservableField<BitmapDrawable> image = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<Boolean> enabled = new ObservableField<>();
}
