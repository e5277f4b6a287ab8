/*
 * Base binding for a search layout: it keeps the two lists, the root frame and the included search
 * bar binding, while subclasses store the click listener and DialogStateViewModel through the
 * abstract setters. The 4 passed upward matches field ids 0 to 3 handled by
 * SearchBindingImpl.onFieldChange.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

public abstract class AbstractSearchBinding extends ViewDataBinding {
    protected View.OnClickListener clickListener;
    protected DialogStateViewModel viewModel;
    public final RecyclerView resultsList;
    public final FrameLayout frame;
    public final SearchBar searchBar;
    public final RecyclerView suggestionsList;

    protected AbstractSearchBinding(View view, RecyclerView resultsList, FrameLayout frame,
                                    SearchBar searchBar, RecyclerView suggestionsList) {
        super(view, 4);
        this.resultsList = resultsList;
        this.frame = frame;
        this.searchBar = searchBar;
        // Registers the included search bar binding as a child of this one, right after the field
        // is assigned.
        this.setContainedBinding(this.searchBar);
        this.suggestionsList = suggestionsList;
    }

    public abstract void setClickListener(View.OnClickListener listener);

    public abstract void setViewModel(DialogStateViewModel vm);
}
