/*
 * Tag list screen. It binds a TagListPresenter to a list view and sends the presenter's events to
 * TagScreenEventHandler. Tags are reloaded when the view is created, on each resume, and whenever
 * the SDK reports a device connecting or disconnecting. Both subscriptions made in onCreateView
 * are released in onDestroyView2, and onAttach injects viewModel before any of this runs.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class TagListFragment extends JqBaseFragment {

	private Subscription subscription;
	public TagListPresenter viewModel;

	public static TagListFragment newInstance(Bundle bundle) {
		if (bundle == null) {
			bundle = new Bundle();
		}

		TagListFragment listFragment = new TagListFragment();
		listFragment.setArguments(bundle);
		return listFragment;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
		AbstractListBinding listBinding = (AbstractListBinding) DataBinder.inflate(inflater, R.layout.activity_jacqauard_tag, viewGroup);
		this.subscription = this.viewModel.events.subscribe(new TagScreenEventHandler(this));
		listBinding.setViewModel(this.viewModel);
		TagListPresenter presener = this.viewModel;
		// Clears the loading flag before the first load starts.
		presener.isLoading.set(false);
		presener.loadTags();
		GestureManager manager = presener.deviceManager;
		// Merging the connect and disconnect streams lets either change trigger
		// TagRefreshCallback. The subscription is kept on the presenter as refreshJob so it can be
		// released later.
		Subscription subscription = Observable2.merge(manager.jacquardSdk.connectedSubject, manager.jacquardSdk.disconnectedSubject).subscribe(new TagRefreshCallback(presener));
		presener.refreshJob = subscription;
		listBinding.itemList.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
		// The adapter gets the presenter itself, so it shares the presenter's state with the
		// screen's binding.
		CheckableListAdapter listAdapter = new CheckableListAdapter(getContext(), this.viewModel);
		listBinding.itemList.setAdapter(listAdapter);
		return listBinding.root;
	}

	@Override
	public final void onResume2() {
		// Reloads before the parent's resume handling so tags changed on other screens appear.
		this.viewModel.loadTags();
		super.onResume2();
	}

	@Override
	protected final String getStatusMessage() {
		return getString(R.string.tag_list_status);
	}

	@Override
	public final void onAttach(Context context) {
		FragmentInjector.inject(this);
		super.onAttach(context);
	}

	@Override
	public final void onDestroyView2() {
		this.subscription.unsubscribe();
		// Releases the device-change subscription stored in onCreateView; like subscription, it is
		// read without a null check.
		this.viewModel.refreshJob.unsubscribe();
		super.onDestroyView2();
	}

	@Override
	public final String getCurrentTrigger() {
		return "JACQUARD_TAG_SCREEN";
	}
}
