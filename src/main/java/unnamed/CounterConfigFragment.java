/*
 * Configures the counter ability for one trigger on one garment and keeps the shared counter
 * statistics in step with the chosen counter. onCreateView needs ACTION, GARMENT_SERIAL and
 * TRIGGER_UUID in the arguments, onCreate2 loads CounterStatistics from the cloud store, and
 * onViewCreated builds the list adapter before updateViewState fills viewState. A chosen counter
 * arrives as a CounterSelectedEvent, from the list through onRecordSelected or from the entry
 * screen; onEvent records it, and findCurrentCounter writes it into statistics.currentCounter and
 * returns its key for buildCountParams. Data change events reload statistics and redraw, and an
 * assignment event closes the screen.
 */
package unnamed;

import android.content.Context;
import org.greenrobot.eventbus.Subscribe;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.google.jacquard.app.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * page is responsible for configuring the counter ability.
 * It inflates a fragment with a set of options: assigning and unassigning a counter
 * and choose from a list of counter records.
 */
public final class CounterConfigFragment extends JqBaseFragment
  implements View.OnClickListener, RecordCallback, CounterInteractionListener {

  @FieldBinding
  private CounterListAdapter counterAdapter;

  @FieldBinding
  public ScrollableBinding binding;
  public final AbilityOptionsViewModel viewState;
  /**
   * Null until onCreate2 has run, and possibly after it; the null branches in updateViewState,
   * onEvent and findCurrentCounter cover that.
   */
  private CounterStatistics statistics;
  private CloudSyncManager dataStore;
  public JacquardUtils dataHelper;
  public AbilityManager2 counterManager;
  /**
   * Package-private so helpers in this package, such as ItemActionListener3, can pass them to
   * assignAbility.
   */
  String triggerUuid;
  String action;
  String garmentSerial;
  /**
   * Taken from the trigger's COUNT_THINGS config on first creation, and restored from the saved
   * state after recreation.
   */
  private String countUuid;
  /**
   * Name treated as the current counter; set from the gear config in updateViewState and from each
   * CounterSelectedEvent.
   */
  private String currentCounterName;
  /**
   * Each name picked while this screen lives, added only once.
   */
  private final List<String> savedCounterNames;
  /**
   * Handed to the app bar offset transition; firstUpdateTask (mode 1) shows the ability name in
   * the caption, clearTextTask (mode 0) clears it.
   */
  private final Runnable firstUpdateTask;
  private final Runnable clearTextTask;

  /**
   * Creates the fragment with its view state and text update tasks.
   */
  public CounterConfigFragment() {
    this.viewState = new AbilityOptionsViewModel();
    this.savedCounterNames = new ArrayList<>();
    this.firstUpdateTask = new ResultTextUpdater(this, 1);
    this.clearTextTask = new ResultTextUpdater(this);
  }

  /**
   * Fills the texts from the ability data, then sets the selection flags from the gear config. It
   * reads counterAdapter.editMode when a config exists, so it must run after onViewCreated has
   * built the adapter.
   */
  private void updateViewState() {
    AbilityBase ability = DialogHelper.findAbilityById(this.action);
    this.viewState.abilityName.set(ability.getAbility_data().getAbility_name());
    this.viewState.description.set(ability.getAbility_data().getDescription());
    this.viewState.proTips.set(this.dataHelper.firstOrEmpty(ability.getAbility_data().getProTips()));
    this.viewState.entry.set(DialogHelper.findEntryById(this.triggerUuid));
    this.viewState.iconRes.set(
      ImageTextUtils.getDrawableId(this.getContext(), ability.getAbility_data().getAbility_icon())
    );
    CounterStatistics localStats = this.statistics;
    if (localStats != null) {

      // The COUNT_THINGS value of this trigger is looked up against the active gear's serial
      // number.
      CounterHistory gearConfig = localStats.getCountConfigForGear(
        garmentSession.getActiveGearSerialNumber(), (String)
          JacquardUtils.getConfigValue2(this.getGarmentSerial2(), this.action, this.triggerUuid, "COUNT_THINGS"));
      if (gearConfig != null) {
        this.currentCounterName = gearConfig.name;
        // && binds tighter than ||, so this holds when the history has entries or the config has a
        // name. Example: an empty history with config name "Cups" still takes this branch.
        if (this.statistics.counterHistory != null && this.statistics.counterHistory.size() > 0 ||
          gearConfig.name != null) {
          this.viewState.isSelected.set(false);
          // Outside edit mode the option is checked and enabled; in edit mode it is unchecked and
          // disabled, matching the edit_text and cancel_button clicks.
          if (!this.counterAdapter.editMode) {
            this.viewState.isChecked.set(true);
            this.viewState.isDisabled.set(false);
          } else {
            this.viewState.isChecked.set(false);
            this.viewState.isDisabled.set(true);
          }
        } else {
          this.viewState.isChecked.set(false);
          this.viewState.isSelected.set(true);
        }
      } else {
        // No config for this gear, or no statistics at all, sets only isSelected.
        this.viewState.isSelected.set(true);
      }
    } else {
      this.viewState.isSelected.set(true);
    }

    this.viewState.isLoading.set(false);
    String currentName = this.viewState.title.get();
    // isError follows whether the title has non-blank text: "Cups" gives true, "" or "   " give
    // false.
    if (!TextUtils.isEmpty(currentName) && currentName.trim().length() != 0) {
      this.viewState.isError.set(true);
    } else {
      this.viewState.isError.set(false);
    }

    this.viewState.isExpanded.set(
        this.counterManager.hasAssignmentLegacy(this.action, this.triggerUuid)
    );
    // onSelect only runs when the bound title differs, so a redraw with an unchanged name sends no
    // second analytics event.
    if (this.currentCounterName != null) {
      if (!this.currentCounterName
          .equals(this.binding.viewModel.title.get())) {
        this.onSelect(this.currentCounterName);
      }
    }
  }

  /**
   * Shows a counter name on the bound view model and on viewState, and tags an analytics event
   * when a garment is present. isLoading turns true only when the name equals currentCounterName:
   * onEvent calls this before updating that field, so a newly picked name gives false, while
   * updateViewState passes currentCounterName itself and gives true.
   */
  private void onSelect(final String currentName) {
    String nameText = String.valueOf(currentName);
    FileLogger.logDebug("CounterConfigFragment",
      nameText.length() != 0 ? "New Counter Item assigned as ".concat(nameText)
        : new String("New Counter Item assigned as "));
    GearItem gearItem = this.getGarmentStatus();
    if (gearItem != null) {
      this.garmentStore.onTagEvent(
        AnalyticsEvent.create(gearItem.garment.getVendorId(), gearItem.garment.getProductId(), gearItem
        .garment.getSku(), "COUNT", "Unit edited", "1")
      );
    }
    if (currentName.equals(this.currentCounterName)) {
      this.binding.viewModel.isLoading.set(true);
      this.binding.viewModel.title.set(currentName);
    } else {
      this.binding.viewModel.isLoading.set(false);
      this.binding.viewModel.title.set(currentName);
    }
    if (!TextUtils.isEmpty(currentName) && currentName.trim().length() != 0) {
      this.binding.viewModel.isError.set(true);
    } else {
      this.binding.viewModel.isError.set(false);
    }
    this.viewState.title.set(currentName);
  }

  @Override
  public View onCreateView(
    LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // arguments must be set; all three keys are required below.
    this.action = this.arguments.getString("ACTION");
    this.garmentSerial = this.arguments.getString("GARMENT_SERIAL");
    this.triggerUuid = this.arguments.getString("TRIGGER_UUID");
    if (this.action != null && this.garmentSerial != null && this.triggerUuid != null) {
      this.binding =
        (ScrollableBinding) DataBinder.inflate(inflater, R.layout.fragment_counter_config, container);
      this.binding.setViewModel(this.viewState);
      this.viewState.proTips.set(getText(R.string.counter_pro_tips).toString());
      this.binding.setClickListener(new WeakClickListener(this));
      this.binding.assignButton.rootLayout.bringToFront();
      // The app bar offset drives the caption transition, which runs the two ResultTextUpdater
      // tasks.
      this.binding.assignButton.appBar.addOnOffsetChangedListener(
        this.createTransition(this.binding.assignButton.captionView,
          this.binding.assignButton.rootLayout, this.firstUpdateTask,
          this.clearTextTask));
      this.binding.abilityHeader.root.setAccessibilityDelegate(new FocusAccessibilityDelegate(this));
      this.binding.proTipLayout.root.setAccessibilityDelegate(new SummaryAccessibilityDelegate(this));
      return this.binding.root;
    }
    // With any key missing no view is built and null is returned.
    FileLogger.logError("CounterConfigFragment", "Fragment started without ability, trigger, or garment uuid");
    return null;
  }

  /**
   * List callback: posts the choice so onEvent handles it like one from the entry screen, then
   * tags analytics and shows a toast with the name.
   */
  @Override
  public final void onRecordSelected(CounterHistory counter) {
    EventBus2.getDefault().post(new CounterSelectedEvent(counter));
    GearItem gearItem = this.getGarmentStatus();
    if (gearItem != null) {
      this.garmentStore.onTagEvent(
        AnalyticsEvent.create(gearItem.garment.getVendorId(), gearItem.garment.getProductId(), gearItem.garment
          .getSku(), "CFG_COUNT_SCREEN_CONFIGURE_CUSTOM", "selection chosen", "typed in new")
      );
    }
    this.showToast(this.getString(R.string.counter_assigned, counter.name));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // A fresh start reads the configured key; a recreation keeps the saved one, so the adapter
    // gets the same value either way.
    if (savedInstanceState == null) {
      this.countUuid = (String) JacquardUtils.getConfigValue2(
          this.getGarmentSerial2(), this.action,
          this.triggerUuid, "COUNT_THINGS");
    } else {
      this.countUuid = savedInstanceState.getString("countUuid");
    }
    this.counterAdapter = new CounterListAdapter(this
      .getContext(), this.countUuid, this.dataHelper);
    // The fragment serves the adapter both as its record callback and as its gearStatistics
    // listener.
    this.counterAdapter.callback = this;
    this.counterAdapter.gearStatistics = this;
    this.binding.recyclerView.setAdapter(this.counterAdapter);
    this.binding.recyclerView.setLayoutManager(
      new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    // Runs only now because updateViewState reads the adapter's editMode.
    this.updateViewState();
  }

  @Override
  protected final String getStatusMessage() {
    AbilityBase ability = DialogHelper.findAbilityById(this.action);
    if (!this.counterManager.hasAssignmentLegacy(this.action, this.triggerUuid)) {
      return this.getString(R.string.counter_not_assigned);
    } else {
      // Joins name and suffix with one space; the builder capacity is 1 plus both lengths, so a
      // 5-letter name and a 9-letter suffix give 15.
      String abilityName = ability.getAbility_data().getAbility_name();
      String suffix = this.getString(R.string.ability_activated_suffix);
      return new StringBuilder(1 + String.valueOf(abilityName).length() + String.valueOf(suffix).length()).append(abilityName).append(" ").append(suffix).toString();
    }
  }

  @Override
  public final View getRootView2() {
    return this.binding.coordinator;
  }

  /**
   * Sticky, so an assignment posted before registration still arrives. Either way, the screen
   * closes, and the event is removed so that the next count screen does not close at once.
   */
  @Subscribe(
    threadMode = ThreadMode.MAIN,
    sticky = true
  )
  public void handleAbilityAssignedEvent(AbilityAssignedEvent event) {
    EventBus2.getDefault().removeStickyEvent(event);
    this.viewState.isExpanded.set(true);
    this.popFromBackstack2();
  }

  @Override
  public final void onAttach(Context context) {
    FragmentInjector.inject(this);
    super.onAttach(context);
  }

  @Override
  public void onCreate2(Bundle savedInstanceState) {
    super.onCreate2(savedInstanceState);
    // The global store's data is cast to CloudSyncManager, so it must hold one.
    CloudSyncManager cloudSync = (CloudSyncManager) GearConfigManager.instance.serviceStore.data;
    this.dataStore = cloudSync;
    this.statistics = this.dataStore.getModel(CounterStatistics.class);
  }

  @Override
  public void onDestroyView2() {
    this.binding.recyclerView.setAdapter(null);
    super.onDestroyView2();
  }

  @Override
  public void onSaveInstanceState2(Bundle outState) {
    // Keeps countUuid across recreation; onViewCreated reads it back under the same key.
    outState.putString("countUuid", this.countUuid);
    super.onSaveInstanceState2(outState);
  }

  @Override
  public final void onClick(View view) {
    // Clicks after the view is gone are logged and ignored.
    if (this.detached) {
      FileLogger.logDebug(
          "CounterConfigFragment", "After DestroyView, Ignore Following Functionality");
      return;
    }
    switch (view.getId()) {
      case R.id.unassign_button2:
        this.unassignAbility(this.action);
        return;
      case R.id.assign_fragment_button:
        // Copies the incoming arguments, overrides the keys the entry screen reads, including the
        // current title as CURRENT_COUNTER, and drops the catalog flags before opening it through
        // the host activity.
        Bundle bundle = new Bundle(this.arguments);
        bundle.putString("fragmentName", "counterEntry");
        bundle.putString("CURRENT_COUNTER", this.viewState.title.get());
        bundle.putString("ACTION", "JQ_CHIRP_MORE");
        bundle.putString("TRIGGER_UUID", this.triggerUuid);
        bundle.putString("GARMENT_SERIAL", this.garmentSerial);
        bundle.remove("isFromProductPage");
        bundle.remove("IS_CATALOG_SCREEN");
        ((MainActivity) this.getHostActivity()).setFragmentByAction2("configure_ability", bundle);
        return;
      case R.id.counter_action_back:
        // The keyboard is hidden before the screen is popped.
        if (view != null) {
          ((InputMethodManager) this.getContext().getSystemService("input_method"))
              .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        this.popFromBackstack2();
        return;
      case R.id.assign_button:
        GearItem gearItem = this.getGarmentStatus();
        if (gearItem != null) {
          this.garmentStore.onTagEvent(
              AnalyticsEvent.create(
                  gearItem.garment.getVendorId(),
                  gearItem.garment.getProductId(),
                  gearItem.garment.getSku(),
                  "CFG_COUNT_SCREEN_CONFIGURE",
                  "selection chosen",
                  "Assign"));
        }

        new ItemActionListener3(this);
        // findCurrentCounter saves the current counter and returns its key; without statistics it
        // returns null and nothing is assigned.
        String currentCounterId = this.findCurrentCounter();
        if (!TextUtils.isEmpty(currentCounterId)) {
          this.assignAbilityImpl(this.action, this.triggerUuid, buildCountParams(currentCounterId), true);
        }
        return;
      // Edit mode: the option is unchecked and disabled and the list redraws in edit mode;
      // cancel_button below reverses all three.
      case R.id.edit_text:
        this.viewState.isChecked.set(false);
        this.viewState.isDisabled.set(true);
        this.counterAdapter.editMode = true;
        this.counterAdapter.notifyDataSetChanged();
        this.showToast(this
            .getString(R.string.counter_edit_mode_message, this.getString(R.string.counter_default_trigger)));
        return;
      case R.id.cancel_button:
        this.viewState.isChecked.set(true);
        this.counterAdapter.editMode = false;
        this.viewState.isDisabled.set(false);
        this.counterAdapter.notifyDataSetChanged();
        this.showToast(String.format(this.getString(R.string.counter_selected_message), this.currentCounterName));
        return;
      default:
        return;
    }
  }

  @Subscribe(
    threadMode = ThreadMode.MAIN,
    sticky = true
  )
  public void onEvent(CounterSelectedEvent event) {
    // The sticky event is removed first so it is not delivered again to the next subscriber that
    // registers.
    EventBus2.getDefault().removeStickyEvent(event);
    CounterHistory counter = event.counter;
    // onSelect runs before currentCounterName changes; see onSelect for why that order matters.
    this.onSelect(counter.name);
    this.currentCounterName = counter.name;
    FileLogger.logDebug("CounterConfigFragment", "saveCountItem # ");
    if (!this.savedCounterNames.contains(this.currentCounterName)) {
      this.savedCounterNames.add(this.currentCounterName);
    }

    if (this.statistics != null) {
      CounterStatistics stats = this.statistics;
      stats.currentCounter.countUUID = counter.countUUID;
      int count;
      // A counter with no counts list starts at 0, such as a new name typed on the entry screen;
      // otherwise count is the list size.
      if (counter.counts == null) {
        count = 0;
      } else {
        count = counter.counts.size();
      }

      stats.currentCounter.count = count;
      this.statistics.currentCounter.name = this.currentCounterName;
      // Un-suppresses only the first history entry with exactly the same name, while
      // findCurrentCounter below matches ignoring case.
      for (CounterHistory history : this.statistics.counterHistory) {
        if (history.name.equals(counter.name)) {
          history.isSuppressed = false;
          break;
        }
      }

      // The adapter and the trigger's config are only updated when a key came back.
      String currentCounterId = this.findCurrentCounter();
      if (!TextUtils.isEmpty(currentCounterId)) {
        this.counterAdapter.serialNumber = currentCounterId;
        this.counterAdapter.refreshCounters();
        this.updateAbilityConfig(this.action, this.triggerUuid, buildCountParams(currentCounterId));
      }
    } else {
      FileLogger.logDebug("CounterConfigFragment", "Statistics obj is null!");
    }
  }

  @Subscribe(
    threadMode = ThreadMode.MAIN,
    sticky = true
  )
  public void onFirebaseUpdateEvent(ModelHolder changeEvent) {
    String eventText = String.valueOf(changeEvent.toString());
    FileLogger.logDebug("CounterConfigFragment",
      eventText.length() != 0 ? "Event Received # Firebase has been updated #".concat(eventText)
      : new String("Event Received # Firebase has been updated #"));
    // Only statistics and gear data changes matter; any other model is logged and ignored.
    if (changeEvent.model != DataType2.COUNT_STATISTICS &&
        changeEvent.model != DataType2.GEAR_DATA) {
      return;
    }

    // The model is fetched again from the store rather than reused, then the flags are redrawn.
    this.statistics = this.dataStore.getModel(CounterStatistics.class);
    this.updateViewState();
  }

  /**
   * Returns null without statistics. Otherwise it sorts the history in place and points
   * currentCounter at the entry matching the name, ignoring case, or at a new key. It then saves
   * through update() and posts a CounterEvent.
   */
  public final String findCurrentCounter() {
    if (this.statistics != null) {
      boolean counterExists = false;
      List counterHistoryList = this.statistics.counterHistory;
      // The history is sorted in place with CounterComparator(16) before it is searched.
      Comparator comparator = new CounterComparator(16);
      Collections.sort(counterHistoryList, comparator);

      // The first pass only checks presence; the second copies the matched entry's key, count,
      // name and timestamp.
      for (CounterHistory history : (List<CounterHistory>) counterHistoryList) {
        if (history.name.equalsIgnoreCase(this.currentCounterName)) {
          counterExists = true;
          break;
        }
      }
      if (counterExists) {
        FileLogger.logVerbose("CounterConfigFragment", "Currently Counting thing is present in history # ");

        for (CounterHistory history :
            (List<CounterHistory>) this.statistics.counterHistory) {
          if (history.name.equalsIgnoreCase(this.currentCounterName)) {
            this.statistics.currentCounter.countUUID = history.countUUID;
            // The count is the size of that entry's counts list.
            this.statistics.currentCounter.count = history.counts.size();
            this.statistics.currentCounter.name = this.currentCounterName;
            this.statistics.currentCounter.timestamp = history.timestamp;
            break;
          }
        }
      } else {
        FileLogger.logVerbose("CounterConfigFragment", "User never counted for currently counting thing # ");
        this.statistics.currentCounter.count = 0;
        // A new key is drawn from the store for the current counter's path, and the count restarts
        // at 0.
        this.statistics.currentCounter.countUUID = this.dataStore.resolveKey(this.statistics.currentCounter.getPath());

        String counterName = this.currentCounterName;
        // With no current name the default counter name is used.
        if (counterName == null) {
          counterName = this.getContext().getString(R.string.counter_default_name);
        }

        this.statistics.currentCounter.name = counterName;
        this.statistics.currentCounter.timestamp = System.currentTimeMillis();
      }

      // The active gear serial is written in both branches before update() saves the model.
      this.statistics.currentCounter.garmentUUID = this.garmentSession.getActiveGearSerialNumber();
      this.statistics.update();
      String currentName = this.statistics.currentCounter.name;
      // The event carries the name, the count, the fixed string "0" and the counter's timestamp as
      // a Date.
      EventBus2.getDefault().post(new CounterEvent(currentName, Integer.valueOf(this.statistics.currentCounter.count), "0", new java.util.Date(this.statistics.currentCounter.timestamp)));
      return this.statistics.currentCounter.countUUID;
    } else {
      return null;
    }
  }

  @Override
  public final String getCurrentTrigger() {
    return "Cfg count screen";
  }
}
