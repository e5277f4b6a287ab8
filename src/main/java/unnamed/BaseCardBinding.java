/*
 * Abstract base for the card binding. It holds the card's views as public final fields fixed at
 * construction, and a SettingsState that a subclass binds into them and that setViewModel can
 * replace at any time.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public abstract class BaseCardBinding extends ViewDataBinding
{
    protected SettingsState viewModel;

    public final RecyclerView recyclerView;

    public final ImageView iconView;

    public final LinearLayout contentLayout;

    public final com.google.android.material.button.MaterialButton actionButton;

    public final TextView titleView;

    public final RelativeLayout footerLayout;

    protected BaseCardBinding(View root, ImageView iconView, LinearLayout contentLayout, MaterialButton actionButton, RecyclerView recyclerView, TextView titleView, RelativeLayout footerLayout)
    {
        // The 3 lines up with the three local field ids, 0 to 2, that CardBinding registers and
        // handles in onFieldChange.
        super(root, 3);
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.footerLayout = footerLayout;
    }

    public abstract void setViewModel(SettingsState settingsState);
}
