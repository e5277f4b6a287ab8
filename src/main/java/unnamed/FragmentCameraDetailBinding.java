/*
 * Holds the views of the camera photo selection screen as final fields, which a subclass
 * constructor passes in, plus three more views that it looks up from the root by id. The presenter
 * lives in mViewModel. Subclasses implement setViewModel, and setPresenter only forwards to it, so
 * a caller may use either name.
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
 * Base of the camera photo selection binding: its bar, buttons, photo list and headers, and the presenter they show.
 */
public abstract class FragmentCameraDetailBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final ImageView closeButton;
    public final RecyclerView photoList;
    public final ImageView exitSelectionButton;
    public final ImageView deleteButton;
    public final TextView titleText;
    public final ImageView selectButton;
    public final CoordinatorLayout rootLayout;
    public final RelativeLayout selectionHeader;
    public final TextView subtitleText;
    public final ImageView shareButton;
    public final RelativeLayout progressLayout;
    public final View headerView;
    public final View footerView;
    public final View contentView;
    /**
     * This is null until a subclass sets it through setViewModel, because the constructor never
     * assigns it.
     */
    protected PhotoDeletePresenter mViewModel;

    /**
     * headerView, footerView and contentView are null when the root's layout lacks those ids,
     * because findViewById returns null for a missing id.
     */
    protected FragmentCameraDetailBinding(View root, AppBarLayout appBarLayout, ImageView closeButton, RecyclerView photoList, ImageView exitSelectionButton, ImageView deleteButton, TextView titleText, ImageView selectButton, CoordinatorLayout rootLayout, RelativeLayout selectionHeader, TextView subtitleText, ImageView shareButton, RelativeLayout progressLayout) {
        super(root, 0);
        this.appBarLayout = appBarLayout;
        this.closeButton = closeButton;
        this.photoList = photoList;
        this.exitSelectionButton = exitSelectionButton;
        this.deleteButton = deleteButton;
        this.titleText = titleText;
        this.selectButton = selectButton;
        this.rootLayout = rootLayout;
        this.selectionHeader = selectionHeader;
        this.subtitleText = subtitleText;
        this.shareButton = shareButton;
        this.progressLayout = progressLayout;
        // Found by id: the layout gives these views no binding slot.
        this.headerView = root.findViewById(R.id.header_view);
        this.footerView = root.findViewById(R.id.footer_view);
        this.contentView = root.findViewById(R.id.content_view);
    }

    /**
     * setPresenter has no logic of its own, so all of the presenter handling lives in the
     * implementation of this method.
     */
    public abstract void setViewModel(PhotoDeletePresenter viewModel);

    /** The presenter under the name the camera detail screen sets it by. */
    public void setPresenter(PhotoDeletePresenter presenter) {
        setViewModel(presenter);
    }
}
