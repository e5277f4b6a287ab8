/*
 * Shows the stories list for a gear and posts an app visit for that gear through the survey API,
 * with StoriesCallback taking the reply. The view model and adapter are injected in onAttach.
 * onCreateView binds them, hands the header views and the title show and clear tasks to
 * createTransition, and subscribes StoriesDetailEventObserver to view model events until
 * onDestroyView. onViewCreated picks the gear arguments, which onSaveInstanceState stores for a
 * recreated fragment to read back.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class StoriesDetailFragment extends JqBaseFragment {
    public GearStoriesViewModel viewModel;
    public ArticleAdapter adapter;
    private final Runnable showTitleTask;
    private final Runnable clearTitleTask;
    private Subscription subscription;

    public StoriesDetailFragment() {
        // Mode 1 copies the title into the toolbar message and mode 0 clears it. Both tasks are
        // built once per fragment.
        StoriesDetailRetryTask showTask = new StoriesDetailRetryTask(this, 1);
        this.showTitleTask = showTask;
        StoriesDetailRetryTask clearTask = new StoriesDetailRetryTask(this);
        this.clearTitleTask = clearTask;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StoryListBinding binding = (StoryListBinding) DataBinder.inflate(inflater, R.layout.fragment_story_detail, container);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        // Sets the title before binding, so the show task has a value to copy.
        this.viewModel.title.set(getString(R.string.stories_title));
        binding.setViewModel(this.viewModel);
        binding.header.rootLayout.bringToFront();
        binding.header.appBar.addOnOffsetChangedListener(createTransition(binding.header.captionView, binding.header.rootLayout, this.showTitleTask, this.clearTitleTask));
        binding.recyclerView.setAdapter(this.adapter);
        // Kept for onDestroyView, which unsubscribes it.
        this.subscription = viewModel.events.observeOn(EventSchedulers.MAIN).subscribe(new StoriesDetailEventObserver(this));
        return binding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        GearArguments2 restoredArguments;
        // A saved state carries the gear ids written by onSaveInstanceState; a missing key reads
        // as null.
        if (savedInstanceState != null) {
            GearArgumentsBuilder localBuilder = GearArguments2.builder();
            localBuilder.setVid(savedInstanceState.getString("vid"));
            localBuilder.setPid(savedInstanceState.getString("pid"));
            localBuilder.setSkuId(savedInstanceState.getString("skuId"));
            restoredArguments = localBuilder.build();
        } else {
            restoredArguments = null;
        }
        GearStoriesViewModel viewModel = this.viewModel;
        // Records a STORY screen visit; the service store data must be a CloudSyncManager for the
        // cast to succeed.
        SurveyDataUpdater.updateSurveyDataObject((CloudSyncManager) viewModel.router.serviceStore.data, "screenVisits", "STORY");
        if (restoredArguments == null) {
            // Without restored ids, the active gear's ids are used only if its serial is set and
            // the stored gear has state 1; otherwise the defaults are used. For example, an empty
            // active serial goes straight to the defaults.
            if (!viewModel.catalog.getActiveGearSerialNumber().isEmpty()) {
                String gearViewId = viewModel.catalog.getActiveGearSerialNumber();
                GearItem info = viewModel.preferences.getGearBySerial(gearViewId);
                if (info != null && info.getState() == 1) {
                    GearArgumentsBuilder localBuilder2 = GearArguments2.builder();
                    localBuilder2.setVid(info.garment.getVendorId());
                    localBuilder2.setPid(info.garment.getProductId());
                    localBuilder2.setSkuId(info.garment.getSku());
                    restoredArguments = localBuilder2.build();
                    viewModel.args = restoredArguments;
                } else {
                    viewModel.args = GearStoriesViewModel.defaultArguments();
                }
            } else {
                viewModel.args = GearStoriesViewModel.defaultArguments();
            }
        } else {
            viewModel.args = restoredArguments;
        }
        ServiceApi api = viewModel.router.serviceHolder.surveyApi;
        GearArguments2 args = viewModel.args;
        String version = JacquardUtils.getVersionName(getContext());
        // Always fetches with viewModel.args, which every branch above has set.
        api.postAppVisit(args.vid, args.pid, args.skuId, version, new StoriesCallback(viewModel));
    }

    @Override
    protected final String getStatusMessage() {
        return getString(R.string.stories_title);
    }

    @Override
    public final void onAttach(Context context) {
        // Injection runs before super.onAttach, so viewModel and adapter are set before any view
        // code uses them.
        FragmentInjector.inject(this);
        super.onAttach(context);
    }

    @Override
    public final void onDestroyView() {
        this.subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Relies on onViewCreated having set viewModel.args.
        GearArguments2 mLoadedArguments = this.viewModel.args;
        outState.putString("vid", mLoadedArguments.vid);
        outState.putString("pid", mLoadedArguments.pid);
        outState.putString("skuId", mLoadedArguments.skuId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final String getCurrentTrigger() {
        return "STORIES_DETAIL_SCREEN";
    }
}
