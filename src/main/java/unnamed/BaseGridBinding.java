/*
 * Keeps the views of one counter list item as final fields, passed in by a subclass. It holds no
 * model and no handler, so whoever holds the binding fills the views directly.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base of the counter list item binding: the name, count, initial and icon views that the adapter fills.
 */
public abstract class BaseGridBinding extends ViewDataBinding {
    public final TextView counterName;
    public final ImageView deleteButton;
    public final ImageView divider;
    public final TextView initialText;
    public final TextView countText;
    public final ImageView iconBackground;
    public final ImageView selectedIcon;

    protected BaseGridBinding(View root, TextView counterName, ImageView deleteButton, ImageView divider, TextView initialText, TextView countText, ImageView iconBackground, ImageView selectedIcon) {
        // Passes 0 as the local field count; the seven views below are only stored, and none is
        // registered as an included binding.
        super(root, 0);
        this.counterName = counterName;
        this.deleteButton = deleteButton;
        this.divider = divider;
        this.initialText = initialText;
        this.countText = countText;
        this.iconBackground = iconBackground;
        this.selectedIcon = selectedIcon;
    }
}
