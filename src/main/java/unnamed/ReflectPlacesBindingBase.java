/*
 * Declares the view references and the included scrollable header binding for a places screen,
 * plus a PlacesPresenter that a concrete subclass binds through setViewModel. The constructor
 * stores the views it receives and attaches the header as a contained binding.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.jacquard.app.ui.view.customviews.JQTextView;

public abstract class ReflectPlacesBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ImageView iconImage;
    public final RelativeLayout headerLayout;
    public final ImageView avatarImage;
    public final JQTextView titleText;
    public final CoordinatorLayout coordinatorLayout;
    public final ScrollableHeaderBinding scrollableHeader;
    public final ImageView footerImage;
    protected PlacesPresenter viewModel;

    protected ReflectPlacesBindingBase(View view, RecyclerView recyclerView, ImageView iconImage, RelativeLayout headerLayout, ImageView avatarImage, JQTextView titleText, CoordinatorLayout coordinatorLayout, ScrollableHeaderBinding scrollableHeader, ImageView footerImage) {
        // 8 equals the number of field ids, 0 through 7, that ReflectPlacesV2Binding's
        // onFieldChange accepts.
        super(view, 8);
        this.recyclerView = recyclerView;
        this.iconImage = iconImage;
        this.headerLayout = headerLayout;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.coordinatorLayout = coordinatorLayout;
        this.scrollableHeader = scrollableHeader;
        this.setContainedBinding(scrollableHeader);
        this.footerImage = footerImage;
    }

    public abstract void setViewModel(PlacesPresenter viewModel);
}
