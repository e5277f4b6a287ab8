/*
 * Keeps the five views of one counter category row as final fields passed in by a subclass. It has
 * no model or handler, so callers set the text and check state on the views directly.
 */
package unnamed;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.jacquard.app.ui.view.customviews.JQTextView;

/**
 * Base of the counter category row binding: its texts, row and check box.
 */
public abstract class BaseTextRowBinding extends ViewDataBinding {
    public final JQTextView subtitleText;
    public final TextView titleText;
    public final TextView trailingLabelText;
    public final RelativeLayout rowLayout;
    public final AppCompatCheckBox checkBox;

    protected BaseTextRowBinding(View root, JQTextView subtitleText, TextView titleText, TextView trailingLabelText, RelativeLayout rowLayout, AppCompatCheckBox checkBox) {
        // Passes 0 as the local field count; none of these views is an included binding.
        super(root, 0);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.trailingLabelText = trailingLabelText;
        this.rowLayout = rowLayout;
        this.checkBox = checkBox;
    }
}
