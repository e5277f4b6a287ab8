/*
 * Holds the product page's views: a generated subclass passes most of them to the constructor, and
 * two more are looked up by id from the root. The click handler and update item reach the binding
 * only through the abstract setClickHandler and setItem. The two named setters at the end only
 * forward to those, so either name works and an override changes both. The protected clickHandler
 * and item fields start as null, and nothing in this class assigns them.
 */
package unnamed;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Base of the product page binding: its bars, lists, battery and update card views, the update item and the click handler.
 */
public abstract class BindingBase extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final AppCompatTextView batteryText;
    public final ProgressBar batteryProgress;
    public final LinearLayout batteryContainer;
    public final LinearLayout contentContainer;
    public final ImageView actionIcon;
    public final CoordinatorLayout coordinatorLayout;
    public final View statusBar;
    public final RecyclerView recyclerView;
    public final CardView firmwareSnackbar;
    public final ProgressBar progressBar;
    public final FrameLayout rootLayout;
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView gearStatusImage;
    public final LinearLayout productInfoContainer;
    /**
     * Null until a subclass sets it; this class never writes it.
     */
    protected View.OnClickListener clickHandler;
    /**
     * Also null until a subclass sets it. Code that reads it before setItem or setViewModel has
     * run sees null.
     */
    protected UpdateViewModel item;

    /**
     * Each of the sixteen view parameters is stored as given, without a null check. Zero is passed
     * on unchanged to the base binding.
     */
    protected BindingBase(View root, AppBarLayout appBarLayout, AppCompatTextView batteryText, ProgressBar batteryProgress, LinearLayout batteryContainer, LinearLayout contentContainer, ImageView actionIcon, CoordinatorLayout coordinatorLayout, View statusBar, RecyclerView recyclerView, CardView firmwareSnackbar, ProgressBar progressBar, FrameLayout rootLayout, Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar, TextView titleText, TextView subtitleText) {
        super(root, 0);
        this.appBarLayout = appBarLayout;
        this.batteryText = batteryText;
        this.batteryProgress = batteryProgress;
        this.batteryContainer = batteryContainer;
        this.contentContainer = contentContainer;
        this.actionIcon = actionIcon;
        this.coordinatorLayout = coordinatorLayout;
        this.statusBar = statusBar;
        this.recyclerView = recyclerView;
        this.firmwareSnackbar = firmwareSnackbar;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // Found by id: the layout gives these views no binding slot.
        this.gearStatusImage = root.findViewById(R.id.gear_status_image);
        // findViewById returns null when the root holds no view with that id. These two fields may
        // therefore be null, while the others hold whatever the subclass passed in.
        this.productInfoContainer = root.findViewById(R.id.product_info_container);
    }

    /**
     * Every setBackClickListener call ends here, so this is the one place where the handler is
     * applied.
     */
    public abstract void setClickHandler(View.OnClickListener clickHandler);

    /**
     * Every setViewModel call ends here, so this is the one place where the item is applied.
     */
    public abstract void setItem(UpdateViewModel item);

    /** The click handler under the name the product page sets it by. */
    public void setBackClickListener(View.OnClickListener clickHandler) {
        setClickHandler(clickHandler);
    }

    /** The update item under the name the product page sets it by. */
    public void setViewModel(UpdateViewModel item) {
        setItem(item);
    }
}
