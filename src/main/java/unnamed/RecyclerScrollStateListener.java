/*
 * Copies a RecyclerView's scroll state into the page model in the view's tag: true while the state
 * is not 0 (SCROLL_STATE_IDLE), false when idle; views without a tag are skipped.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class RecyclerScrollStateListener extends RecyclerView.OnScrollListener {
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        BaseConfigHolder baseConfigHolder = (BaseConfigHolder) recyclerView.getTag();
        if (baseConfigHolder != null) {
            baseConfigHolder.pageModel.scrollState.e(newState != 0);
        }
    }

    public RecyclerScrollStateListener() {}
}
