package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;

/**
 * A fragment without a view, added once to an activity that keeps a {@link LifecycleTracker}: it
 * moves the tracker's state as the activity is created, started, resumed, paused, stopped and
 * destroyed.
 */
public final class LifecycleReporter extends Fragment {
    private static final String TAG = "unnamed.LifecycleReporter.report_fragment_tag";

    /** Adds the reporter to the activity unless it already holds one. */
    public static void injectInto(Activity activity) {
        FragmentManager manager = activity.getFragmentManager();
        if (manager.findFragmentByTag(TAG) == null) {
            manager.beginTransaction().add(new LifecycleReporter(), TAG).commit();
            manager.executePendingTransactions();
        }
    }

    private void moveTo(LifecycleStage stage) {
        Activity activity = getActivity();
        if (activity instanceof InsetsProvider) {
            ((InsetsProvider) activity).getInsets().setCurrentState(stage);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        moveTo(LifecycleStage.CREATED);
    }

    @Override
    public void onStart() {
        super.onStart();
        moveTo(LifecycleStage.STARTED);
    }

    @Override
    public void onResume() {
        super.onResume();
        moveTo(LifecycleStage.RESUMED);
    }

    @Override
    public void onPause() {
        super.onPause();
        moveTo(LifecycleStage.STARTED);
    }

    @Override
    public void onStop() {
        super.onStop();
        moveTo(LifecycleStage.CREATED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        moveTo(LifecycleStage.DESTROYED);
    }
}
