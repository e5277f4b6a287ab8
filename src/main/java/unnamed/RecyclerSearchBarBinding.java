/*
 * Declares a recycler view, a container and an included SearchBar binding, registered as a child,
 * for a screen bound to an InputToggleState and a click handler. The view model field is public,
 * unlike the handler, yet in the subclass only setViewModel marks a rebind.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

public abstract class RecyclerSearchBarBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final LinearLayout container;
    public final SearchBar searchBar;
    public InputToggleState viewModel;
    protected View.OnClickListener clickHandler;

    protected RecyclerSearchBarBinding(View root, RecyclerView recyclerView, LinearLayout container, SearchBar searchBar) {
        super(root, 3);

        this.recyclerView = recyclerView;
        this.container = container;
        this.searchBar = searchBar;
        this.registerChild(searchBar);
    }

    public abstract void setViewModel(InputToggleState viewModel);

    public abstract void setClickHandler(View.OnClickListener clickHandler);

    public abstract void resetBindings();
}
