/*
 * Base that exposes the recycler view and holds the WhatsPlayingPresenter. It reserves the one
 * observable slot that the subclass uses for initialState.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class WhatsPlayingBindingBase extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected WhatsPlayingPresenter viewModel;

    protected WhatsPlayingBindingBase(final View view, final RecyclerView recyclerView) {
        super(view, 1);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(WhatsPlayingPresenter viewModel);
}
