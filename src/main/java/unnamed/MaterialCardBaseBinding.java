/*
 * Holds the card's views, an included configure binding and the ThemePresenter that
 * MaterialCardBinding reads. The 7 passed to the superclass matches the seven slots, 0 to 6, that
 * the subclass's onFieldChange handles.
 */
package unnamed;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.button.MaterialButton;

public abstract class MaterialCardBaseBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final ImageView icon;
    protected ThemePresenter viewModel;
    public final ConfigureItemBindingBase includedLayout;
    public final RelativeLayout container;
    public final AppCompatImageView image;
    public final AppCompatTextView title;

    protected MaterialCardBaseBinding(
            final View view, final MaterialButton actionButton, final ImageView icon,
            final ConfigureItemBindingBase includedLayout, final RelativeLayout container,
            final AppCompatImageView image, final AppCompatTextView title) {
        super(view, 7);
        this.actionButton = actionButton;
        this.icon = icon;
        this.includedLayout = includedLayout;
        // bindChild is called as soon as the included binding is stored, before the subclass
        // constructor requests its rebind.
        this.bindChild(includedLayout);
        this.container = container;
        this.image = image;
        this.title = title;
    }

    public abstract void setViewModel(ThemePresenter themePresenter);
}
