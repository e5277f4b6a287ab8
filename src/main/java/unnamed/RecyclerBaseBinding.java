/*
 * Holds the RecyclerView and the PlacesPresenter2 that RecyclerListBinding reads. The 2 passed to
 * the superclass matches that subclass's two registration slots, 0 and 1.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    protected PlacesPresenter2 viewModel;

    protected RecyclerBaseBinding(final View view, final RecyclerView recyclerView) {
        super(view, 2);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(PlacesPresenter2 placesPresenter2);
}
