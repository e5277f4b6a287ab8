/*
 * Keeps the views of a counter detail screen, handed in by a subclass, as final fields, plus a
 * click handler field that subclasses set through setClickHandler. setClickListener only forwards
 * to that abstract method, so both names reach the same code.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Base of the counter detail binding: its bar, icons, list, panels and texts, and the click handler of its two icons.
 */
public abstract class BaseBinding2 extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final ImageView leadingIcon;
    public final RecyclerView recyclerView;
    public final RelativeLayout backgroundLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView headerView;
    public final ImageView trailingIcon;
    public final CoordinatorLayout rootLayout;
    public final RelativeLayout bottomBar;
    public final TextView countView;
    protected View.OnClickListener clickHandler;

    protected BaseBinding2(View root, AppBarLayout appBarLayout, ImageView leadingIcon, RecyclerView recyclerView, RelativeLayout backgroundLayout, TextView titleView, TextView subtitleView, TextView headerView, ImageView trailingIcon, CoordinatorLayout rootLayout, RelativeLayout bottomBar, TextView countView) {
        // 0 is the local field count passed to the base binding. No included binding is
        // registered, since every field here is a plain view.
        super(root, 0);
        this.appBarLayout = appBarLayout;
        this.leadingIcon = leadingIcon;
        this.recyclerView = recyclerView;
        this.backgroundLayout = backgroundLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.headerView = headerView;
        this.trailingIcon = trailingIcon;
        this.rootLayout = rootLayout;
        this.bottomBar = bottomBar;
        this.countView = countView;
    }

    /**
     * Subclasses decide how the handler reaches the views; clickHandler is the field they have for
     * keeping it.
     */
    public abstract void setClickHandler(View.OnClickListener clickHandler);

    /** The click handler under the name the counter detail screen sets it by. */
    public void setClickListener(View.OnClickListener clickHandler) {
        // Keep this a plain forward: any logic added here would be skipped by callers of
        // setClickHandler.
        setClickHandler(clickHandler);
    }
}
