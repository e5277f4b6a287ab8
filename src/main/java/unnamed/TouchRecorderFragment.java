/*
 * Screen backed by a ProtoKitUploadPresenter that shows one bar per active thread: twelve minus
 * the inactive ones passed in the arguments. onCreateView builds the chart and labels, routes the
 * presenter's view states to a DialogEventObserver, and subscribes to the device's data stream
 * when the active gear has a usable device. onResume2 and onPause2 act as a pair that pauses and
 * resumes ability execution and the gear listener. onDestroyView2 releases the subscriptions and
 * listeners set up earlier.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.BarChart;

import java.util.ArrayList;
import java.util.Iterator;

public final class TouchRecorderFragment extends JqBaseFragment {
    public ProtoKitUploadPresenter viewModel;
    private Subscription subscription;
    public SkinnedDialog dialog;

    @Override
    protected final String getStatusMessage() {
        return null;
    }

    @Override
    public final String getCurrentTrigger() {
        return "TOUCH_RECORDER_SCREEN";
    }

    @Override
    public final void onAttach(Context activity) {
        // Marks the session active before injection and before the base attach runs.
        sessionActive = true;
        FragmentInjector.inject(this);
        super.onAttach(activity);
    }

    @Override
    public final void onPause2() {
        ProtoKitUploadPresenter presenter = this.viewModel;
        // Reverses onResume2: ability execution is unblocked and the presenter stops receiving
        // gear updates.
        presenter.tagSession.unblockAbilityExecution();
        presenter.gearStore.removeGearUpdateListener(presenter);
        super.onPause2();
    }

    @Override
    public final void onResume2() {
        ProtoKitUploadPresenter presenter = this.viewModel;
        // Ability execution is paused only when the active serial maps to known gear. The gear
        // listener is added either way.
        GearItem gear = presenter.gearStore.getGearBySerial(presenter.userSession.getActiveGearSerialNumber());
        if (gear != null) {
            presenter.tagSession.pauseAbilityExecution(gear.garment.getSerialNumber());
        }
        presenter.gearStore.addGearUpdateListener(presenter);
        super.onResume2();
    }

    @Override
    public final void onDestroyView2() {
        // Relies on onCreateView having run, because subscription is assigned only there.
        subscription.unsubscribe();
        ProtoKitUploadPresenter presenter = this.viewModel;
        Subscription tSubscription = presenter.connectionSubscription;
        if (tSubscription != null) {
            tSubscription.unsubscribe();
        }
        Subscription subscription2 = presenter.delaySubscription;
        if (subscription2 != null) {
            subscription2.unsubscribe();
        }
        // Removal returns false when onCreateView never registered the presenter, for example when
        // no device was found. In that case the failure is only logged.
        if (!presenter.fileUploader.listeners.remove(presenter)) {
            FileLogger.logDebug(FileUploadManager.TAG, "listener not registered.");
        }
        presenter.cancelCountdown();
        presenter.stopAnimation();
        super.onDestroyView2();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ChartBindingBase viewDataBinding = (ChartBindingBase) DataBinder.inflate(inflater, R.layout.fragment_touch_recorder, container);
        Bundle bundle = this.arguments;
        // Throws NullPointerException at once when the fragment has no arguments.
        bundle.getClass();
        // Each inactive thread index removes one bar, so the chart has 12 minus this list's size
        // bars.
        ArrayList<Integer> inactiveThreadLabels = bundle.getIntegerArrayList("IN_ACTIVE_THREADS");

        viewDataBinding.setViewModel(this.viewModel);

        BarChart mChart = (BarChart) viewDataBinding.root.findViewById(R.id.chart);
        ArrayList yVals1 = new ArrayList();
        // For example, 3 inactive threads give 9 bars at x = 0..8, all starting at height 0.
        for (int i = 0; i < 12 - inactiveThreadLabels.size(); i++) {
            yVals1.add(new BarPoint(i, 0f));
        }
        BarSeries set1 = new BarSeries(yVals1);

        // animate the bars in along the Y axis
        PhaseAnimator animator = mChart.J;
        // Runs phaseY from 0 to 1 over 500 ms, and the animator's own update listener receives
        // each frame.
        ObjectAnimator phaseYAnimator = ObjectAnimator.ofFloat(animator, "phaseY", new float[]{0, 1});
        phaseYAnimator.setDuration((long) 500);
        phaseYAnimator.addUpdateListener(animator.updateListener);
        phaseYAnimator.start();

        BarSeriesData data = new BarSeriesData(set1);
        // Each bar fills 90 percent of its slot, which leaves a gap between bars.
        data.barWidth = 0.9f;

        //set colors
        Resources resources = requireResources();
        set1.shadowColor = resources.getColor(R.color.touch_chart_shadow, null);
        int trackColor = requireResources().getColor(R.color.touch_chart_track, null);
        // Clears any existing colors so every bar uses the single track color.
        set1.clearColors();
        set1.colors.add(Integer.valueOf(trackColor));
        set1.refresh();

        mChart.l.hideGridLines();
        mChart.k.hideGridLines();
        mChart.k.hideAxisLine();
        mChart.k.hideLabels();
        ValueAxis yAxis = null;
        yAxis = mChart.k;
        // Fixes the axis top at 255 instead of fitting it to the data.
        yAxis.customMaximum = true;

        //set limit for Y axis
        yAxis.maximum = 255f;
        // Range is derived by hand from the directly set bounds. For example, a minimum of 0 gives
        // a range of 255.
        yAxis.range = Math.abs(yAxis.maximum - yAxis.minimum);
        mChart.l.hideAxisLine();
        mChart.l.hideLabels();
        mChart.A.hideGridLines();
        mChart.A.hideAxisLine();
        mChart.a = true;
        mChart.D.disable();
        mChart.B = false;
        mChart.c = false;
        mChart.C.disable();
        mChart.t = data;
        mChart.K = false;
        float minY = data.minY;
        float maxY = data.maxY;
        BarSeriesData chartData = mChart.t;
        // With two or more entries the digit count comes from the data span. Otherwise it comes
        // from the larger absolute bound.
        int digits = ChartMath.decimalDigits(chartData != null && chartData.entryCount() >= 2
                ? Math.abs(maxY - minY) : Math.max(Math.abs(minY), Math.abs(maxY)));
        mChart.x.setDigits(digits);
        Iterator it = mChart.t.seriesList.iterator();
        while (it.hasNext()) {
            SeriesDataSet iDataSet = (SeriesDataSet) it.next();
            // Series with no formatter, or already sharing the chart's formatter, get the chart's
            // formatter so they use the digit count just set.
            if (iDataSet.needsFormatter() || iDataSet.getFormatter() == mChart.x) {
                iDataSet.setFormatter(mChart.x);
            }
        }

        mChart.i();

        ArrayList<String> data2 = new ArrayList<>();
        // One "0" label per active bar, so labels and bars line up.
        for (int i2 = 0; i2 < 12 - inactiveThreadLabels.size(); i2++) {
            data2.add("0");
        }
        mChart.A.labelFormatter = new LabelFormatter(data2);
        mChart.A.setLabelCount(data2.size());
        mChart.A.labelPosition = 2;
        mChart.k.disable();
        mChart.l.disable();

        // View states are delivered on the main thread. This subscription is released in
        // onDestroyView2.
        subscription = viewModel.viewStates.observeOn(MainScheduler.INSTANCE).subscribe(new DialogEventObserver(this));
        ProtoKitUploadPresenter presenter = viewModel;
        presenter.fileCountRelay.set(presenter.countFiles());
        presenter.excludedIndices = inactiveThreadLabels;
        // One slot per active bar, matching the chart.
        presenter.selectedFiles = new int[12 - inactiveThreadLabels.size()];
        presenter.elapsedText.set(presenter.resources.getString(R.string.recorder_elapsed_start));

        GearItem gear = presenter.gearStore.getGearBySerial(presenter.userSession.getActiveGearSerialNumber());
        JqDevice device = gear == null ? null : gear.device;
        if (device == null) {
            FileLogger.logDebug(ProtoKitUploadPresenter.TAG, "Device not found in active gear!");
        } else {
            FileUploadManager uploader = presenter.fileUploader;
            UploadListener uploadListener = presenter;
            // The check stops a re-created view from registering the presenter twice.
            if (!uploader.listeners.contains(uploadListener)) {
                uploader.listeners.add(uploadListener);
            } else {
                FileLogger.logDebug(FileUploadManager.TAG, "listener already registered.");
            }
            if (AppInfoProvider.isProductExpired(gear.garment.getProductId(), gear.garment.getVendorId())) {
                FileLogger.logDebug(ProtoKitUploadPresenter.TAG, "Product is expired!");
            } else if (presenter.userSession.getActiveGearSerialNumber().equals(device.getDisplayName())) {
                presenter.connectionSubscription = device.readData().observeOn(MainScheduler.INSTANCE)
                        .subscribe(new ProtoKitStepObserver(presenter, 1));
            }
        }
        return viewDataBinding.root;
    }

    public final void showShareDialog(TagStatusState state) {
        // The screen capture is set on the state as a drawable before the dialog binds to that
        // state.
        Bitmap bitmap = captureBitmap(true);
        BitmapDrawable drawable = new BitmapDrawable(requireResources(), bitmap);
        state.image.set(drawable);
        // The dialog is kept in a field so other code can reach it after it is shown.
        this.dialog = new SkinnedDialog(this.getHostContext(), null);
        this.dialog.bindModel(state);
        this.dialog.show();
    }
}
