/*
 * Posted after an address is saved. It redraws the list items of types 7 and 8, looking up their
 * positions when it runs, and does nothing when the adapter is missing.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class ItemRefreshRunnable implements Runnable {
	public final AlwaysTogetherAddressObserver observer;

	@Override
	public final void run() {
		AlwaysTogetherAddressObserver observer = this.observer;
		RecyclerView.Adapter adapter = observer.fragment.recyclerAdapter;
		if (adapter != null) {
			adapter.notifyItemChanged(observer.fragment.findItemPositionByType(7));
			ProductPageFragment fragment = observer.fragment;
			fragment.recyclerAdapter.notifyItemChanged(fragment.findItemPositionByType(8));
		}
	}


	public ItemRefreshRunnable(final AlwaysTogetherAddressObserver observer2) {
		super();
		observer = observer2;
	}
}
