/*
 * Abstract binding for a contact row that exposes its avatar, name and subtitle texts, status
 * icon, checkbox and divider as public final fields. It also holds a VisibilityState view model
 * that subclasses apply through setViewModel. The 1 passed to the base constructor pairs with the
 * single local field id 0 that ContactRowBinding registers.
 */
package unnamed;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.RoundedImageView;

public abstract class ContactItemBinding extends ViewDataBinding {

    public final RoundedImageView avatarImage;
    public final LinearLayout contentLayout;
    public final TextView nameText;
    public final TextView subtitleText;
    public final ImageView statusIcon;
    public final AppCompatCheckBox checkBox;
    public final View divider;

    protected VisibilityState viewModel;

    protected ContactItemBinding(View view, RoundedImageView avatarImage, LinearLayout
            contentLayout, TextView nameText, TextView subtitleText, ImageView statusIcon, AppCompatCheckBox checkBox, View divider) {
        super(view, 1);
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.statusIcon = statusIcon;
        this.checkBox = checkBox;
        this.divider = divider;
    }

    public abstract void setViewModel(VisibilityState visibilityState);
}
