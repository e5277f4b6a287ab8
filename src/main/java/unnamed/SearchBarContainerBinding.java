/*
 * Declares a container and an included SearchBar binding, registered as a child, for a screen
 * bound to a TextInputState2 and a click handler. A subclass implements both setters and the
 * binding pass.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public abstract class SearchBarContainerBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final SearchBar searchBar;
    protected TextInputState2 viewModel;
    protected View.OnClickListener clickHandler;

    protected SearchBarContainerBinding(View root, LinearLayout container, SearchBar searchBar) {
        super(root, 4);

        this.container = container;
        this.searchBar = searchBar;
        this.registerChild(searchBar);
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);

    public abstract void setViewModel(TextInputState2 viewModel);
}
