/*
 * Configures the light pattern for one ability and trigger. onCreate2 reads the action, garment
 * serial and trigger from the arguments, and onCreateView restores the saved pattern and fills the
 * view model. Pattern rows then call setPattern and the turn-on control calls turnOnLight, both
 * storing the pattern as a single config entry. patternId is the shared state: buildConfigList and
 * turnOnLight read it, so it must be set before either runs.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.atap.jacquard.protocol.JacquardProtocol;
import com.google.common.base.Enums;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class TagLightConfigFragment extends JqBaseFragment implements View.OnClickListener {
    private static final String TAG = TagLightConfigFragment.class.getSimpleName();
    public AbilityListCollector collector;
    @ViewBound
    private ConfigBindingBase binding;
    public String triggerUuid;
    private MusicConfigViewModel viewModel;
    public AbilityManager2 abilityManager;
    public String action;
    private String garmentSerial;
    public JacquardUtils utils;
    /**
     * Current pattern; set through setPattern, which also persists it, and read by the adapter to
     * mark the selected row.
     */
    public JacquardProtocol.PatternId patternId;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (ConfigBindingBase) DataBinder.inflate(layoutInflater, R.layout.fragment_illuminate_config, viewGroup);
        // action and triggerUuid must already be set by onCreate2 when this runs.
        this.viewModel = new MusicConfigViewModel(this.collector, this.action, this.triggerUuid);
        this.viewModel.gestureSource.set(DialogHelper.findEntryById(this.triggerUuid));
        String str = this.action;
        String str2 = this.triggerUuid;
        List<DataEntry> configValue = new AbilityConfigRepository().getConfigurationForAbility(this.garmentSession.getActiveGearSerialNumber(), str, str2).getConfigValue();
        // An empty saved config falls back to PATTERN_FLASH_LIGHT; a non-empty config without the
        // illuminate key leaves patternId as it was.
        if (!configValue.isEmpty()) {
            Iterator<DataEntry> it = configValue.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                DataEntry next = it.next();
                if ("LOCALJQ_ILLUMINATEJQ_ILLUMINATE_CONFIGURATION".equalsIgnoreCase(next.getKey())) {
                    String str4 = (String) next.getValue();
                    // getIfPresent guards valueOf, which throws for an unknown name, so an empty
                    // or unrecognised stored value falls back to PATTERN_FLASH_LIGHT.
                    if (TextUtils.isEmpty(str4) || !Enums.getIfPresent(JacquardProtocol.PatternId.class, str4).isPresent()) {
                        setPattern(JacquardProtocol.PatternId.PATTERN_FLASH_LIGHT);
                    } else {
                        setPattern(JacquardProtocol.PatternId.valueOf(str4));
                    }
                    break;
                }
            }
        } else {
            setPattern(JacquardProtocol.PatternId.PATTERN_FLASH_LIGHT);
        }
        this.viewModel.gestureAssigned.set(this.abilityManager.hasAssignmentLegacy(this.action, this.triggerUuid));
        AbilityBase findAbilityById = DialogHelper.findAbilityById(this.action);
        this.viewModel.abilityNameTitle.set(findAbilityById.getAbility_data().getAbility_name());
        this.viewModel.description.set(findAbilityById.getAbility_data().getDescription());
        this.viewModel.proTip.set(this.utils.firstOrEmpty(findAbilityById.getAbility_data().getProTips()));
        this.viewModel.proTip.set(getText(R.string.light_toggle).toString());
        this.binding.setConfig(this.viewModel);
        // A missing action, serial or trigger is logged and yields a null view, so no click
        // listener is attached.
        if (this.action == null || this.garmentSerial == null || this.triggerUuid == null) {
            FileLogger.logError(TAG, "Fragment started without ability, trigger, or garment uuid");
            return null;
        }
        this.binding.setClickListener(new WeakClickListener(this));
        return this.binding.root;
    }

    @Override
    public final void onActivityCreated2(Bundle bundle) {
        super.onActivityCreated2(bundle);
        // The list starts empty; rows appear only after setItems is called on the adapter.
        ConfigItemAdapter configItemAdapter = new ConfigItemAdapter(this, getHostActivity(), new ArrayList(0));
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        this.binding.recyclerView.setAdapter(configItemAdapter);
    }

    @Override
    public final void onResume2() {
        super.onResume2();
        // Refreshes the assigned flag from the ability manager on every resume.
        this.binding.config.gestureAssigned.set(this.abilityManager.hasAssignmentLegacy(this.action, this.triggerUuid));
    }

    @Override
    protected final String getStatusMessage() {
        // Yields the ability name, a space, then the unassigned status text.
        StringBuilder sb = new StringBuilder();
        String ability_name = DialogHelper.findAbilityById(this.action).getAbility_data().getAbility_name();
        sb.append(ability_name);
        sb.append(" ");
        sb.append(getString(R.string.condition_unassigned_status_text));
        return sb.toString();
    }

    /**
     * Sticky, so an assignment event posted before registration is still delivered; on the main
     * thread it marks the gesture assigned and leaves the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handleAbilityAssignedEvent(AbilityAssignedEvent abilityAssignedEvent) {
        this.viewModel.gestureAssigned.set(true);
        popFromBackstack2();
    }

    @Override
    public final void onAttach(Context context) {
        // Injection precedes super.onAttach so collector, abilityManager and utils are set before
        // onCreate2 uses collector.
        FragmentInjector.inject(this);
        super.onAttach(context);
    }

    @Override
    public final void onCreate2(Bundle bundle) {
        super.onCreate2(bundle);
        // Each of the three values is null when absent; onCreateView checks them before wiring
        // clicks.
        Bundle bundle2 = this.arguments;
        this.action = bundle2.getString("ACTION");
        this.garmentSerial = bundle2.getString("GARMENT_SERIAL");
        this.triggerUuid = bundle2.getString("TRIGGER_UUID");
        this.collector.collectAbilityItems(this.action);
    }

    @Override
    public final void onClick(View view) {
        // unassign_ability unassigns, back_btn pops the screen and turn_on_light turns on the
        // light; other ids are ignored.
        int id = view.getId();
        if (id != R.id.unassign_ability) {
            if (id == R.id.back_btn) {
                popFromBackstack2();
            } else if (id == R.id.turn_on_light) {
                new EvalKitCallback(this);
                turnOnLight();
            }
        } else {
            unassignAbility(this.action);
        }
    }

    public final void turnOnLight() {
        // The saved config and the TAGLIGHT event both use the current patternId, which must be
        // non-null.
        assignAbilityImpl(this.action, this.triggerUuid, buildConfigList(), true);
        GearItem gearItem = getGarmentStatus();
        if (gearItem != null) {
            this.garmentStore.onTagEvent(AnalyticsEvent.create(gearItem.garment.getVendorId(), gearItem.garment.getProductId(), gearItem.garment.getSku(), "TAGLIGHT", "on", this.patternId.name()));
        }
    }

    /**
     * Always returns a one-entry list holding the illuminate key and the pattern's enum name,
     * marked not PII; for PATTERN_FLASH_LIGHT the value is "PATTERN_FLASH_LIGHT".
     */
    public final List<DataEntry> buildConfigList() {
        ArrayList arrayList = new ArrayList();
        DataEntry dataEntry = new DataEntry();
        dataEntry.setKey("LOCALJQ_ILLUMINATEJQ_ILLUMINATE_CONFIGURATION");
        dataEntry.setValue(this.patternId.name());
        dataEntry.setPIIData(false);
        arrayList.add(dataEntry);
        return arrayList;
    }

    public final void setPattern(JacquardProtocol.PatternId patternId2) {
        this.patternId = patternId2;
        String str = this.action;
        String str2 = this.triggerUuid;
        // Persists right after the field is set, so every pattern change is saved before the
        // caller continues.
        List<DataEntry> list = buildConfigList();
        String tag = AbilityConfigRepository.TAG;
        AbilityConfigRepository.assignAbility(str, str2, list);
    }

    @Override
    public final View getRootView2() {
        return this.binding.root;
    }

    @Override
    public final String getCurrentTrigger() {
        return "CFG_TAGLIGHT_SCREEN";
    }
}
