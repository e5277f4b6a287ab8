/*
 * Abstract binding for the included product_common_configure row: an icon, title, status icon,
 * Lottie animation, subtitle and close icon, driven by a ThemedViewState passed through setItem.
 * CardBindingImpl, ConfigureBindingImpl and ListBindingImpl each hold one and forward their view
 * model's state to it.
 */
package unnamed;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ConfigureItemBindingBase extends ViewDataBinding {

    public final LottieAnimationView animationView;

    public final AppCompatImageView closeIcon;

    public final ImageView iconView;

    public final AppCompatImageView statusIcon;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView titleView;

    /**
     * Set through setItem by the enclosing bindings, which pass null when their view model or its
     * state is null.
     */
    protected ThemedViewState item;

    protected ConfigureItemBindingBase(View root_, ImageView
                                       iconView, AppCompatTextView titleView, AppCompatImageView statusIcon,
                                       LottieAnimationView animationView, AppCompatTextView subtitleView,
                                       AppCompatImageView closeIcon) {
        super(root_, 10);
        this.iconView = iconView;
        this.titleView = titleView;
        this.statusIcon = statusIcon;
        this.animationView = animationView;
        this.subtitleView = subtitleView;
        this.closeIcon = closeIcon;
    }

    public abstract void setItem(ThemedViewState item);
}
