package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding for the contact picker layout. The click listener, view model and search handler are
 * bound through the abstract setters, and the subclass applies them to the views below.
 */
public abstract class BaseContactPickerBinding extends ViewDataBinding {
  public final FrameLayout frameContainer;

  public final LinearLayout bottomBar;

  public final LinearLayout contentContainer;

  public final SearchBar searchBar;

  public final RelativeLayout rootLayout;

  public final TextView titleView;

  protected View.OnClickListener clickListener;

  protected DialogStateViewModel viewModel;

  protected AbilityCardState searchHandler;

  protected BaseContactPickerBinding(View root, TextView titleView,
      LinearLayout contentContainer, FrameLayout frameContainer, LinearLayout bottomBar,
      RelativeLayout rootLayout, SearchBar searchBar) {
    // The 6 agrees with the slots 0 to 5 that the subclass handles in onFieldChange().
    super(root, 6);
    this.titleView = titleView;
    this.contentContainer = contentContainer;
    this.frameContainer = frameContainer;
    this.bottomBar = bottomBar;
    this.rootLayout = rootLayout;
    this.searchBar = searchBar;
    // The search bar is passed to setContainedBinding(), and the subclass also drives it through invalidateAll(), hasPendingBindings() and executePendingBindings().
    setContainedBinding(this.searchBar);
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setSearchHandler(AbilityCardState searchHandler);

  public abstract void setViewModel(DialogStateViewModel viewModel);
}
