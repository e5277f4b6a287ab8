/*
 * Drives a screen where the user picks or types an assistant query for a gesture ability. The view
 * reads the bindable flags and strings and the queryItems list, and reacts to AskNavigation events
 * on navigationEvents (assign, unassign, refresh, back and soft keyboard). refreshQuerySelection
 * loads the stored StoredRecord for the ability. selectQuery marks a list item, keeps recent
 * queries in PreferencesStore under the account id and writes the record through AskMeStore.
 * Button clicks lead to assignAbility or to an unassign event. currentQueryItem and
 * currentAbilityQuery are shared by these methods and by the assignment event handler.
 */
package unnamed;

import android.text.TextUtils;
import org.greenrobot.eventbus.Subscribe;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public final class AskAssistantViewModel extends GestureViewModelBase implements View.OnClickListener, AskMeListener {
  public final RemoteConfigSegments configProvider;
  public final Observable2<AskNavigation> navigationEvents = Observable2.empty();
  private static final String TAG = AskAssistantViewModel.class.getSimpleName();
  public final ObservableFlag isAssigned = new ObservableFlag(false);
  public final EventBus2 scheduler;
  public final JacquardUtils assistantStateManager;
  private final ConnectivityMonitor featureFlags;
  public final ResourceProvider stringProvider;
  public final CatalogRequest askArgs;
  public final CurrentUser accountProvider;
  public final AbilityManager2 abilityController;
  public final AskMeStore queryRepository;
  public final DialogHelper eventLogger;
  public final PreferencesStore preferences;
  public final AnalyticsCallbacks metricsLogger;
  public final GearManager productCatalog;
  public final ObservableFlag isQuerySelected = new ObservableFlag(false);
  public final BindableField<String> currentQuery = new BindableField<>();
  public final BindableField<String> queryHint = new BindableField<>();
  public final BindableField<String> subtitle = new BindableField<>();
  public final BindableField<AccessibilityDescriptionDelegate> abilityState = new BindableField<>();
  public final BindableField<String> errorMessage = new BindableField<>();
  public final BindableField<String> title = new BindableField<>();
  public final ObservableFlag isProcessing = new ObservableFlag(false);
  public final ObservableFlag isDialogShown = new ObservableFlag(false);
  public final BindableField<String> queryDescription = new BindableField<>();
  public final BindableField<String> searchText = new BindableField<>("");
  public final ObservableFlag isAssignButtonVisible = new ObservableFlag(true);
  public final ObservableFlag isUnassignButtonVisible = new ObservableFlag(true);
  public final ObservableFlag isReassignButtonVisible = new ObservableFlag(true);
  public final ObservableFlag hasQueries = new ObservableFlag(false);
  public final ObservableFlag hasRecentQueries = new ObservableFlag(false);
  public final ObservableList<ChoiceState> queryItems = new ObservableList<>();
  public final ObservableList<ChoiceState> recentQueryItems = new ObservableList<>();
  public final ObservableFlag isEditMode = new ObservableFlag(false);
  /**
   * Labels removed by deleteQuery, appended in deletion order, with duplicates kept.
   */
  public final List<String> deletedQueryNames;
  public String abilityUuid;
  public String triggerEvent;
  public StoredRecord currentAbilityQuery;
  public ChoiceState currentQueryItem;
  public final ObservableInt placeholderImageRes = new ObservableInt(R.drawable.quick_question);
  public boolean isDefaultQuery;

  public AskAssistantViewModel(
      ResourceProvider stringProvider,
      CatalogRequest askArgs,
      CurrentUser accountProvider,
      AskMeStore queryRepository,
      DialogHelper eventLogger,
      PreferencesStore preferences,
      AnalyticsCallbacks analyticsLogger,
      GearManager productCatalog,
      ConnectivityMonitor featureFlags,
      EventBus2 scheduler,
      AbilityManager2 abilityController,
      JacquardUtils assistantStateManager,
      RemoteConfigSegments remoteConfigProvider,
      byte[] unused
  ) {
    new AskAssistantInitializer(this);
    this.deletedQueryNames = new ArrayList<>();
    this.stringProvider = stringProvider;
    this.askArgs = askArgs;
    this.accountProvider = accountProvider;
    this.queryRepository = queryRepository;
    this.eventLogger = eventLogger;
    this.preferences = preferences;
    this.metricsLogger = analyticsLogger;
    this.productCatalog = productCatalog;
    this.featureFlags = featureFlags;
    this.scheduler = scheduler;
    this.abilityController = abilityController;
    this.assistantStateManager = assistantStateManager;
    this.configProvider = remoteConfigProvider;
  }

  /**
   * Logs "Ability_ask_me_configured" labelled "defaultQuery" or "CustomQuery" only when the active
   * gear serial maps to a known gear. The assign navigation is emitted in every case. isReassign
   * becomes isReAssignable, and the reassign button passes true.
   */
  public void assignAbility(boolean isReassign) {
    String assignLabel = isDefaultQuery ? "defaultQuery" : "CustomQuery";
    String serial = preferences.getActiveGearSerialNumber();
    GearItem gear = productCatalog.getGearBySerial(serial);
    if (gear != null) {
      AnalyticsEvent event = AnalyticsEvent.create(gear.garment.getVendorId(), gear.garment.getProductId(),
          gear.garment.getSku(), "Ability_ask_me_configured", "", assignLabel);
      metricsLogger.onTagEvent(event);
    }
    navigationEvents.emit(new AssignNavigation2(
        new AssignParams4(askArgs.ability, askArgs.triggerEventUuid, isReassign)));
  }

  /**
   * Stores query as the current account's selected assistant query inside the subscriber of an
   * Observable2 chain built from just(1) and take(300L).
   */
  private void delayedQuerySelect(String query) {
    Observable2.just(1)
        .take(300L)
        .subscribe(i -> {
          preferences.setAssistantSelectedQuery(accountProvider.getAccountId(), query);
        });
  }

  /**
   * Selects query in queryItems, adding it when no item matches, then updates the stored record
   * for eventUuid and the bound fields. Example: items "a","b" and query "c" give items
   * "c","a","b" with only "c" selected, and "c" goes to the front of the recent list if it was not
   * already there.
   */
  public void selectQuery(String query, String eventUuid, String abilityId) {
    FileLogger.logDebug(TAG, "currentQuerySelected() :: query selected :: " + query);
    boolean addNewQuery = true;
    // Every item is visited. A label equal to query is selected and becomes currentQueryItem, and
    // all others are deselected. If two items share the label, both end up selected and the later
    // one is current.
    for (ChoiceState s : queryItems) {
      if (Strings.equal(query, s.label)) {
        currentQueryItem = s;
        s.selected = true;
        addNewQuery = false;
      } else {
        s.selected = false;
      }
    }
    if (addNewQuery) {
      // A new item goes to the top of the list, and the recent list is written back only when it
      // gained the query.
      ChoiceState item = new ChoiceState(query, true, false);
      queryItems.add(0, item);
      List<String> recentQueries = preferences.getAssistantRecentQueries(accountProvider.getAccountId());
      if (!recentQueries.contains(query)) {
        recentQueries.add(0, query);
        preferences.setAssistantRecentQueries(accountProvider.getAccountId(), recentQueries);
      }
      currentQueryItem = item;
    }
    hasQueries.e(!queryItems.isEmpty());
    navigationEvents.emit(RefreshNavigation.INSTANCE);
    // An existing record with a different query only gets its userId changed. Otherwise, given a
    // non-empty eventUuid, a new record built from the query, abilityId, eventUuid and the account
    // id replaces any previous one.
    if (currentAbilityQuery != null && !Strings.equal(query, currentAbilityQuery.userId)) {
      currentAbilityQuery.userId = query;
    } else {
      if (!TextUtils.isEmpty(eventUuid)) {
        currentAbilityQuery = new StoredRecord();
        currentAbilityQuery.userId = currentQueryItem != null && Strings.equal(query, currentQueryItem.label)
            ? currentQueryItem.label : query;
        currentAbilityQuery.serial = abilityId;
        currentAbilityQuery.name = eventUuid;
        currentAbilityQuery.time = accountProvider.getAccountId();
      }
    }
    // Nothing is written to the repository when eventUuid is null or empty, so a selection without
    // a trigger stays in memory.
    if (!TextUtils.isEmpty(eventUuid)) {
      queryRepository.insert(currentAbilityQuery);
    }
    isQuerySelected.e(true);
    currentQuery.e(query);
    // The query is saved to preferences only when it is non-empty and featureFlags.isEnabled() is
    // true.
    if (!TextUtils.isEmpty(query) && featureFlags.isEnabled()) {
      delayedQuerySelect(query);
    }
  }

  /**
   * Reloads the stored record for the current account, abilityUuid and askArgs.abilityId. With an
   * empty abilityUuid the previous record is kept. A record with a non-empty userId is shown as
   * the selected query; otherwise selection, assignment and the query text are cleared.
   */
  public void refreshQuerySelection() {
    String accoountId = accountProvider.getAccountId();
    if (!TextUtils.isEmpty(abilityUuid)) {
      currentAbilityQuery = queryRepository.getByGestureUserSerial(
          accoountId, abilityUuid, askArgs.abilityId);
    }
    if(currentAbilityQuery != null && !TextUtils.isEmpty(currentAbilityQuery.userId)) {
      FileLogger.logDebug(TAG, "Question is already selected.");
      currentQuery.e(currentAbilityQuery.userId);
      isQuerySelected.e(true);
    } else {
      isQuerySelected.e(false);
      isAssigned.e(false);
      currentQuery.e("");
    }
  }

  /**
   * Changes the in-memory list only, after showing a message with the item's label. Recent queries
   * and stored records are left as they are.
   */
  public void deleteQuery(ChoiceState queryToDelete) {
    ConnectivityMonitor.showMessage(stringProvider.getString(R.string.query_deleted, queryToDelete.label));
    deletedQueryNames.add(queryToDelete.label);
    queryItems.remove(queryToDelete);
    hasQueries.e(!queryItems.isEmpty());
    navigationEvents.emit(RefreshNavigation.INSTANCE);
  }

  /**
   * When askArgs.saveQueryOnAssign is set, reruns selectQuery with the current item's label and
   * the event's triggerUUID so that a record is written. This needs currentQueryItem to be
   * non-null. It then marks the ability assigned and navigates back.
   */
  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  public void handleAbilityAssignedEvent(AbilityAssignedEvent event) {
    FileLogger.logDebug(TAG, "Ask assistant ability assigned successfully.");
    if (askArgs.saveQueryOnAssign) {
      selectQuery(currentQueryItem.label, event.triggerUUID, getAbilityId());
    }
    isAssigned.e(true);
    navigationEvents.emit(BackNavigation6.INSTANCE);
  }

  @Override
  public void onClick(View view) {
    // The assign button requests the soft keyboard for the clicked view and then navigates back.
    // Ids not matched by any branch below are ignored.
    if (view.getId() == R.id.assign_query_button) {
      navigationEvents.emit(AssistantUtils.createTypedWrapper(SoftKeyboardParams.create(view)));
      navigationEvents.emit(BackNavigation6.INSTANCE);
    } else if (view.getId() == R.id.edit_query_button) {
      isReassignButtonVisible.e(false);
      isUnassignButtonVisible.e(false);
      isEditMode.e(true);
      navigationEvents.emit(RefreshNavigation.INSTANCE);
    } else if (view.getId() == R.id.reassign_ability_button) {
      assignAbility(true);
    } else if (view.getId() == R.id.unassign_ability_button) {
      // The current record, if there is one, is updated in the repository before the unassign
      // event for askArgs.ability is emitted.
      if (currentAbilityQuery != null) {
        queryRepository.update(currentAbilityQuery);
      }
      navigationEvents.emit(new UnassignNavigation2(askArgs.ability));
    }
  }

  public String getAbilityId() {
    return askArgs.abilityId;
  }
}
