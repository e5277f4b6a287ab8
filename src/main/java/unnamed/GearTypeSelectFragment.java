/*
 * Screen for choosing a gear type during onboarding or from the system menu, driven by a
 * GearAssignPresenter. onCreateView subscribes three GearSelectionHandlers to the presenter's
 * streams, registers the presenter's storage listener and seeds its flags. onDestroyView2 undoes
 * both steps, so the two methods must stay paired. The fragment also owns the eval-kit code
 * dialog: showError sets its error display and CodeTextWatcher clears it.
 */
package unnamed;

import android.animation.Animator;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

public final class GearTypeSelectFragment extends OnboardingBaseFragment {
    /**
     * Exact number of characters the eval-kit code must have before submit is enabled.
     */
    public static final Integer CODE_LENGTH = 6;
    public static final String TAG11 = GearTypeSelectFragment.class.getSimpleName();
    public GearAssignPresenter viewModel;
    public EventTimers analytics4;
    public SkinnedDialog evalKitDialog;
    /**
     * Every subscription made in onCreateView, kept so onDestroyView2 can cancel them all.
     */
    private final Set<Subscription> subscriptions = new HashSet();

    public static GearTypeSelectFragment newInstance() {
        Bundle bundle = new Bundle();
        GearTypeSelectFragment gearTypeSelectFragment = new GearTypeSelectFragment();
        gearTypeSelectFragment.setArguments(bundle);
        return gearTypeSelectFragment;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Each stream gets the handler mode matching the object type it delivers: 2 for commands,
        // 0 for navigations, 1 for events.
        this.subscriptions.add(this.viewModel.commands.subscribe(new GearSelectionHandler(this, 2)));
        this.subscriptions.add(this.viewModel.navigations.subscribe(new GearSelectionHandler(this)));
        this.subscriptions.add(this.viewModel.events.subscribe(new GearSelectionHandler(this, 1)));
        ListPageBinding listPageBinding = (ListPageBinding) DataBinder.inflate(layoutInflater, R.layout.fragment_select_gear_type, viewGroup);
        listPageBinding.setViewModel(this.viewModel);
        listPageBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        listPageBinding.includedLayout.text.setText(R.string.garment_connection_alert_title);
        listPageBinding.includedLayout.frame.setBackground(new BitmapDrawable(getResources(), captureBitmap(true)));
        GearAssignPresenter gearAssignPresenter = this.viewModel;
        // Throws if the charging-tips listener is null, since isEnabled is called on it directly.
        boolean i = getChargingTipsListener().isEnabled();
        boolean bt = BluetoothUtil.isBluetoothEnabled();
        gearAssignPresenter.storage.addListener(gearAssignPresenter.listener);
        String k = gearAssignPresenter.resources.getString(R.string.found_garment);
        String k2 = gearAssignPresenter.resources.getString(R.string.finding_garment);
        // With the listener enabled, loading is flagged and the name reads found_garment;
        // otherwise it reads finding_garment.
        gearAssignPresenter.loadingFlag.set(i);
        if (i) {
            gearAssignPresenter.productName.set(k);
        } else {
            gearAssignPresenter.productName.set(k2);
        }
        GarmentsModel garmentsModel = gearAssignPresenter.storage.getModel(GarmentsModel.class);
        if (garmentsModel != null) {
            ObservableFlag booleanField = gearAssignPresenter.savingFlag;
            boolean z = true;
            // Saving is false only when gears exist and Bluetooth is off: no gears gives true, two
            // gears with Bluetooth on gives true, and two gears with it off gives false.
            if (garmentsModel.getGears().size() != 0 && !bt) {
                z = false;
            }
            booleanField.set(z);
        }
        gearAssignPresenter.unassignedFlag.set(true);
        // Passes the analytics' formatted eval-kit pin to the presenter as the last setup step.
        gearAssignPresenter.onPinEntered(gearAssignPresenter.analytics.getEvalKitPinFormatted());
        return listPageBinding.root;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Injection runs before super.onAttach so injected fields such as viewModel are set before
        // any later lifecycle call uses them.
        FragmentInjector.inject(this);
        super.onAttach(activity);
    }

    /**
     * Does nothing without an eval-kit dialog; otherwise it shows the message, draws a 1 dp red
     * stroke, adds a warning icon and hides the progress view. CodeTextWatcher resets the text,
     * stroke and icon on the next edit.
     */
    public final void showError(String str) {
        SkinnedDialog skinnedDialog = this.evalKitDialog;
        if (skinnedDialog != null) {
            TextView textView = (TextView) skinnedDialog.findViewById(R.id.enter_code_status_text);
            EditText editText = (EditText) this.evalKitDialog.findViewById(R.id.enter_code_edit_text);
            View findViewById = this.evalKitDialog.findViewById(R.id.progress);
            textView.setVisibility(0);
            textView.setText(str);
            ((GradientDrawable) editText.getBackground()).setStroke(JacquardUtils.dpToPx(1), ColorResolver.getColor(getHostActivity(), R.color.red_error));
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.warning_dark, 0);
            findViewById.setVisibility(8);
        }
    }

    @Override
    public final void onResume2() {
        super.onResume2();
        // Each resume clears the UJT selection on the charging-tips listener.
        getChargingTipsListener().setUjtSelected(false);
    }

    @Override
    protected final String getStatusMessage() {
        return this.viewModel.productName.value;
    }

    @Override
    public final boolean handleBackPress() {
        GearAssignPresenter gearAssignPresenter = this.viewModel;
        // The presenter handles back only while nothing is assigned; both paths return false.
        if (gearAssignPresenter.assignedFlag.value) {
            return false;
        }
        gearAssignPresenter.onBackPressed();
        return false;
    }

    @Override
    public final void onDestroyView2() {
        GearAssignPresenter gearAssignPresenter = this.viewModel;
        // Removes the listener added in onCreateView and cancels every subscription before the
        // view is torn down.
        gearAssignPresenter.storage.removeListener(gearAssignPresenter.listener);
        for (Subscription unsubscribe : this.subscriptions) {
            unsubscribe.unsubscribe();
        }
        this.subscriptions.clear();
        super.onDestroyView2();
    }

    @Override
    public final Animator onCreateAnimator(int i, boolean z, int i2) {
        // An animator is returned only when there is no listener or it is disabled; an enabled
        // listener gets null, meaning no transition.
        if (getChargingTipsListener() == null || !getChargingTipsListener().isEnabled()) {
            FileLogger.logDebug(TAG11, "Gear Selection from On-Boarding");
            return super.onCreateAnimator(i, z, i2);
        }
        FileLogger.logDebug(TAG11, "Gear Selection from System Menu");
        return null;
    }

    @Override
    public final String getCurrentTrigger() {
        return "GEAR_TYPE_SELECT_SCREEN";
    }
}
