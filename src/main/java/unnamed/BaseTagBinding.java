/*
 * Keeps the views of a tag settings screen as final fields, together with the presenter they show;
 * a subclass implements setViewModel to bind it. Sixteen views arrive through the constructor.
 * headerView is looked up in the root view instead, so it is null if the layout has no view with
 * that id.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Base of the tag detail binding: its header, buttons, containers and texts, and the presenter they show.
 */
public abstract class BaseTagBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final ImageView avatarView;
    public final ImageView tagButton;
    public final ImageView renameButton;
    public final LinearLayout deleteButton;
    public final TextView editContainer;
    public final LinearLayout statusContainer;
    public final RelativeLayout upgradeContainer;
    public final TextView linkButton;
    public final TextView statusView;
    public final TextView tagIdView;
    public final EditText nameEditText;
    public final TextView subtitleView;
    public final RelativeLayout statusIndicator;
    public final TextView productNameView;
    public final RelativeLayout backButton;
    /**
     * Not a constructor parameter: it is set from the root after the other fields are stored, and
     * it is typed as a plain View.
     */
    public final View headerView;
    protected TagSettingsPresenter viewModel;

    protected BaseTagBinding(View root, AppBarLayout appBarLayout, ImageView avatarView, ImageView tagButton, ImageView renameButton, LinearLayout deleteButton, TextView editContainer, LinearLayout statusContainer, RelativeLayout upgradeContainer, TextView linkButton, TextView statusView, TextView tagIdView, EditText nameEditText, TextView subtitleView, RelativeLayout statusIndicator, TextView productNameView, RelativeLayout backButton) {
        // 0 is the local field count handed to the base binding; no included binding is registered
        // here.
        super(root, 0);
        this.appBarLayout = appBarLayout;
        this.avatarView = avatarView;
        this.tagButton = tagButton;
        this.renameButton = renameButton;
        this.deleteButton = deleteButton;
        this.editContainer = editContainer;
        this.statusContainer = statusContainer;
        this.upgradeContainer = upgradeContainer;
        this.linkButton = linkButton;
        this.statusView = statusView;
        this.tagIdView = tagIdView;
        this.nameEditText = nameEditText;
        this.subtitleView = subtitleView;
        this.statusIndicator = statusIndicator;
        this.productNameView = productNameView;
        this.backButton = backButton;
        // Found by id: the layout gives these views no binding slot.
        this.headerView = root.findViewById(R.id.header_view);
    }

    /**
     * The parameter is a TagSettingsPresenter, matching the type of the protected viewModel field
     * that subclasses can keep it in.
     */
    public abstract void setViewModel(TagSettingsPresenter viewModel);
}
