/*
 * Turns a view click into one of three kinds of work, chosen by the constructor used. A
 * CounterDetailFragment with an action string edits that screen's selected counter. A
 * ProductPageFragment with a mode edits the product page's stores and list. A bare id posts to
 * EventBus2 for some ids. onClick tests the fragment first, then the presenter, and uses the id
 * switch only when both are null. The screen branches work directly on the host's public fields
 * and stores, so the host must already have set the selected counter, place, song or new counter
 * before the click arrives.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import com.google.jacquard.app.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Click listener that performs the action selected by its action id. Built with a
 * CounterDetailFragment it performs that screen's named action instead, and built with a
 * ProductPageFragment it performs one of several product-page actions, chosen by mode. The
 * constructors taking arrays ignore the array and only set mode and presenter.
 */
public final class ActionClickListener implements View.OnClickListener {

  /**
   * The ID for the click action taken when this view is clicked.
   */
  private int actionId;

  /**
   * Leaves actionId at its default 0 and both fragment and presenter null, so a click on this
   * instance always goes to case 0 of the id switch.
   */
  private ActionClickListener() {}

  /**
   * Sets only actionId; fragment and presenter stay null, so onClick always reaches the id switch
   * for instances built here.
   */
  public ActionClickListener(int id) {
    super();
    actionId = id;
  }

  /**
   * Shared instances that keep no state beyond their id, so one object can be set as the listener
   * on any number of views.
   */
  public static final ActionClickListener ACTION_19 = new ActionClickListener(19);

  public static final ActionClickListener ACTION_18 = new ActionClickListener(18);

  public static final ActionClickListener ACTION_17 = new ActionClickListener(17);

  public static final ActionClickListener ACTION_12 = new ActionClickListener(12);

  public static final ActionClickListener ACTION_11 = new ActionClickListener(11);

  public static final ActionClickListener ACTION_10 = new ActionClickListener(10);

  public static final ActionClickListener ACTION_9 = new ActionClickListener(9);

  public static final ActionClickListener ACTION_8 = new ActionClickListener(8);

  public static final ActionClickListener ACTION_5 = new ActionClickListener(5);

  public static final ActionClickListener ACTION_4 = new ActionClickListener(4);

  public static final ActionClickListener ACTION_2 = new ActionClickListener(2);

  public static final ActionClickListener ACTION_1 = new ActionClickListener(1);

  /**
   * Built with the private constructor, so its id is 0. PairingFragment uses it as the failure
   * dialog's negative button.
   */
  public static final ActionClickListener ACTION_0 = new ActionClickListener();

  /**
   * Performs actions on click.
   */
  @Override
  public final void onClick(View plainView) {
    // The order matters: an instance built for a screen never reaches the id switch, even when
    // actionId also holds a value.
    if (fragment != null) {
      onCounterDetailClick(plainView);
      return;
    }
    if (presenter != null) {
      onProductPageClick(plainView);
      return;
    }
    // Only ids 9, 10 and 16 post anything to EventBus2. Any id not listed falls to default and
    // returns.
    switch (actionId) {
      case 0:
        String str0 = PairingFragment.LOG_TAG;
        return;
      case 1:
        String str1 = com.google.jacquard.app.onboarding.OnboardingActivity.TAG;
        return;
      case 2:
        String str2 = AlwaysTogetherDetailFragment.TAG;
        return;
      case 3:
        break;
      case 4:
        String str4 = SettingsActivity.TAG;
        break;
      // Posts the sticky event and then falls into the shared return of cases 5 to 8, so no break
      // is needed.
      case 9:
        EventBus2.getDefault().postSticky(new WireDecoder());
      case 5:
      case 6:
      case 7:
      case 8:
        return;
      case 10:
        // Always posts the event built from false; no id posts the true form.
        NotificationPermissionEvent event = NotificationPermissionEvent.fromBoolean(false);
        EventBus2.getDefault().post(event);
        return;
      case 12:
        String str9 = ProductPageFragment.TAG;
      case 11:
        return;
      // Posts the event and then falls through to the return of cases 13 to 15.
      case 16:
        EventBus2.getDefault().post(new DefaultCapacity());
      case 13:
      case 14:
      case 15:
        return;
      case 17:
        String str17 = RideShareViewModel.TAG;
        return;
      default:
        return;
    }
  }

    /**
     * Set only by the counter-detail constructor. When fragment is non-null, every click goes to
     * onCounterDetailClick.
     */
    CounterDetailFragment fragment;
    String action;

    public ActionClickListener(CounterDetailFragment counterDetailFragment, String str) {
        this.fragment = counterDetailFragment;
        this.action = str;
    }

    /**
     * Switches on the action string, so action must be non-null: a Java string switch on null
     * throws NullPointerException. An unknown action does nothing.
     */
    private void onCounterDetailClick(View view) {
        switch (this.action) {
            case "delete_selected_items": {
                CounterDetailFragment counterDetailFragment = this.fragment;
                int i = 0;
                List listItems = counterDetailFragment.listItems;
                int size = listItems.size();
                for (; i < size; i++) {
                    ListItem listItem = (ListItem) listItems.get(i);
                    if (!listItem.isHeader()) {
                        boolean selected = ((CountItem) listItem).selected;
                    }
                }
                // Nothing happens unless a counter is selected. When one is, every step below
                // reads and writes selectedCounter on the fragment.
                if (counterDetailFragment.selectedCounter != null) {
                    String str = "CounterDetailFragment";
                    String valueOf = String.valueOf(counterDetailFragment.selectedCounter.counts.toString());
                    Logger.logWarning(str, valueOf.length() != 0 ? "before deleting counter list".concat(valueOf) : new String("before deleting counter list"));
                    // Snapshots the counter before any removal. When every count is deleted, this
                    // pre-deletion copy is what gets posted further down.
                    counterDetailFragment.counter = counterDetailFragment.selectedCounter.clone();
                    if (!(counterDetailFragment.historyItems == null || counterDetailFragment.historyItems.isEmpty())) {
                        // Removes the count for each chosen history item and recomputes count from
                        // the remaining size after each removal. Example: counts holds three ids
                        // and two of them are selected, so count ends at 1.
                        for (CountItem countItem : counterDetailFragment.historyItems) {
                            String str2 = "CounterDetailFragment";
                            Long l2 = countItem.countId;
                            String valueOf2 = String.valueOf(l2);
                            Logger.logWarning(str2, new StringBuilder(String.valueOf(valueOf2).length() + 17).append("deletedCount list").append(valueOf2).toString());
                            counterDetailFragment.selectedCounter.counts.remove(l2);
                            counterDetailFragment.selectedCounter.count = counterDetailFragment.selectedCounter.counts.size();
                        }
                    }
                    String str3 = "CounterDetailFragment";
                    String valueOf3 = String.valueOf(counterDetailFragment.selectedCounter.counts);
                    Logger.logWarning(str3, new StringBuilder(String.valueOf(valueOf3).length() + 27).append("After deletion counter list").append(valueOf3).toString());
                    // When the edited counter is also the current one, the current counter's count
                    // is synced and loaded is set, so both views agree.
                    if (StringUtils2.equals(counterDetailFragment.selectedCounter.countUUID, counterDetailFragment.counterData.currentCounter.countUUID)) {
                        counterDetailFragment.loaded = true;
                        counterDetailFragment.counterData.currentCounter.count = counterDetailFragment.selectedCounter.counts.size();
                    }
                    // The empty entry is removed from counterHistory before update() runs, so the
                    // store is saved without it.
                    if (counterDetailFragment.selectedCounter.counts.size() == 0) {
                        counterDetailFragment.counterData.counterHistory.remove(counterDetailFragment.selectedCounter);
                    }
                    counterDetailFragment.counterData.update();
                    // All counts are gone, so the screen posts the snapshot and leaves through the
                    // back stack instead of rebinding an empty counter.
                    if (counterDetailFragment.selectedCounter.counts.size() == 0) {
                        CounterDetailFragment.postCounterEvent(counterDetailFragment.counter);
                        counterDetailFragment.popFromBackstack2();
                        return;
                    }
                    // Clears the selection so that bindCounter redraws the list with nothing
                    // selected.
                    if (counterDetailFragment.historyItems != null) {
                        counterDetailFragment.historyItems.clear();
                    }
                    counterDetailFragment.bindCounter();
                    if (counterDetailFragment.getRootView2() != null) {
                        // The snackbar, whose action is HistoryClickListener mode 1, is shown only
                        // when a root view exists. Without one, the deletion is still saved but no
                        // message appears.
                        counterDetailFragment.triggerRegistry.showSnackBar(counterDetailFragment.getRootView2(), counterDetailFragment.getString(R.string.main_message), counterDetailFragment.getString(R.string.counter_history_timestamp_deleted), new HistoryClickListener(counterDetailFragment, 1));
                        return;
                    }
                }
                return;
            }
            // Posts the selected counter and pops the screen; this branch itself changes no store.
            case "delete": {
                CounterDetailFragment counterDetailFragment2 = this.fragment;
                Logger.logWarning("CounterDetailFragment", "Delete All History");
                CounterDetailFragment.postCounterEvent(counterDetailFragment2.selectedCounter);
                counterDetailFragment2.popFromBackstack2();
                return;
            }
            default:
                return;
        }
    }

    /**
     * Non-null only for instances built with a ProductPageFragment. When fragment is null, it
     * routes every click to onProductPageClick.
     */
    public ProductPageFragment presenter;
    // Selects which of the screen's click actions this instance performs.
    private int mode;

    /**
     * The mode set at construction picks one branch. The one-argument constructor leaves mode at
     * 0.
     */
    private void onProductPageClick(View view) {
        ProductPageFragment productPageFragment = this.presenter;
        switch (mode) {
            // Dismisses the snackbar on the root view and then clears the camera photo.
            case 0: {
                Logger.logVerbose(ProductPageFragment.logTag, "UNDO clicked for delete history!!");
                productPageFragment.triggerRegistry.dismissSnackBar(productPageFragment.getRootView2());
                productPageFragment.clearCameraPhoto();
                return;
            }
            // The analytics event is sent only when gear status is available, but the place is
            // saved and the list refreshed either way.
            case 1: {
                GearItem currentGearItem = productPageFragment.getGarmentStatus();
                if (currentGearItem != null) {
                    AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create(currentGearItem.garment.getVendorId(), currentGearItem.garment.getProductId(), currentGearItem.garment.getSku(), "Ability_places_used", "", "Deleted"));
                }
                AlwaysTogetherDao placeStore = productPageFragment.databaseManager.forUserAlwaysTogether(FirebaseAuth.getInstance().e.k());
                // Deletion is a flag saved on the place (pinned, stored as IS_DELETED), so the stored place keeps its other data.
                productPageFragment.selectedPlace.pinned = true;
                placeStore.insert(productPageFragment.selectedPlace);
                productPageFragment.showToast(productPageFragment.getString(R.string.place_deleted));
                // Refreshes only the adapter row at the position of item type 4.
                productPageFragment.recyclerAdapter.notifyItemChanged(productPageFragment.findItemPositionByType(4));
                return;
            }
            // Message 1113 is sent before the device check, so it goes out even when no unattached
            // component exists.
            case 2: {
                productPageFragment.uiHandler.sendEmptyMessage(1113);
                Logger.logDebug(ProductPageFragment.logTag, "Apply updates button clicked");
                Component component = productPageFragment.jqDevice.getUnattachedDevice();
                if (component == null) {
                    Logger.logDebug(ProductPageFragment.logTag, "applyUpdates() Gear component is null");
                    return;
                }
                Collection<ImageInfo2> listeners = productPageFragment.listeners;
                // The product-name fetch runs only when the listeners collection is non-null and
                // non-empty. Otherwise the collection is just logged.
                if (listeners != null && !listeners.isEmpty()) {
                    ProductNameFetcher firmwareUpdater = productPageFragment.productNameFetcher;
                    String vendorId = component.vendorLabel();
                    String productId = component.productLabel();
                    MobileUser evalKitSettings = GearConfigManager.instance.serviceStore.data.getModel(MobileUser.class);
                    // The pin argument is the eval kit pin when a MobileUser model exists and its
                    // pin is non-empty. Otherwise it is "". Example: no MobileUser stored gives
                    // "".
                    firmwareUpdater.fetchProductName(vendorId, productId,
                            evalKitSettings != null && !TextUtils.isEmpty(evalKitSettings.getEvalKitPin()) ? evalKitSettings.getEvalKitPin() : "")
                            .subscribe(new MandatoryUpdateObserver(productPageFragment));
                    return;
                }
                String valueOf = String.valueOf(productPageFragment.listeners);
                Logger.logDebug(ProductPageFragment.logTag, new StringBuilder(String.valueOf(valueOf).length() + 33).append("applyUpdates() firmwareInfoList: ").append(valueOf).toString());
                return;
            }
            case 3: {
                productPageFragment.resetCounter(productPageFragment.selectedCounter);
                return;
            }
            case 4: {
                productPageFragment.showDeleteCounterDialog(productPageFragment.selectedCounter);
                productPageFragment.recyclerAdapter.notifyItemChanged(productPageFragment.findItemPositionByType(6));
                return;
            }
            // Walks the whole list and removes every entry whose UUID matches the selected song,
            // not just the first. ListIterator.remove lets it delete while iterating without a
            // ConcurrentModificationException.
            case 5: {
                WhatsPlayingData whatsPlayingHistory = GearConfigManager.instance.serviceStore.data.getModel(WhatsPlayingData.class);
                ListIterator<WhatsPlayingEntry> iterator = whatsPlayingHistory.whatsPlayingList.listIterator();
                while (iterator.hasNext()) {
                    if (iterator.next().whatsPlayingUUID.equals(productPageFragment.selectedSong.whatsPlayingUUID)) {
                        iterator.remove();
                    }
                }
                whatsPlayingHistory.update();
                productPageFragment.recyclerAdapter.notifyItemChanged(productPageFragment.findItemPositionByType(3));
                return;
            }
            // Does nothing when newCounter is null. Otherwise it swaps the current counter for
            // newCounter and keeps history and configs in step.
            case 6: {
                if (productPageFragment.newCounter != null) {
                    CounterHistory previousEntry = null;
                    // Takes only the first history entry whose countUUID equals the current
                    // counter's, then stops.
                    for (CounterHistory counterHistory : productPageFragment.counterStore.counterHistory) {
                        if (counterHistory.countUUID.equals(productPageFragment.counterStore.currentCounter.countUUID)) {
                            previousEntry = counterHistory;
                            break;
                        }
                    }
                    if (previousEntry != null) {
                        productPageFragment.counterStore.counterHistory.remove(previousEntry);
                    }
                    // The saved reset entry goes back into history with isReset cleared.
                    CounterHistory resetHistoryEntry = productPageFragment.resetCounter;
                    resetHistoryEntry.isReset = false;
                    productPageFragment.counterStore.counterHistory.add(resetHistoryEntry);
                    productPageFragment.counterStore.currentCounter = productPageFragment.newCounter.clone();
                    if (previousEntry != null) {
                        // Configs are moved from the old UUID to the new one only when a previous
                        // history entry was found.
                        productPageFragment.updateCountConfigs(previousEntry.countUUID, productPageFragment.counterStore.currentCounter.countUUID);
                    }
                    productPageFragment.counterStore.update();
                    productPageFragment.recyclerAdapter.notifyItemChanged(productPageFragment.findItemPositionByType(6));
                    Counter currentCounter = productPageFragment.counterStore.currentCounter;
                    // The posted event carries the new current counter's name, count and
                    // timestamp, with the fixed string "0" as its third value.
                    CounterEvent counterEvent = new CounterEvent(currentCounter.name, Integer.valueOf(currentCounter.count), "0", new Date(productPageFragment.counterStore.currentCounter.timestamp));
                    EventBus2.getDefault().post(counterEvent);
                    productPageFragment.triggerRegistry.dismissSnackBar(productPageFragment.getRootView2());
                    return;
                }
                return;
            }
            default: {
                // Counter data is reloaded from the cache first, so the deleted entries not
                // already present are re-added to the cached list.
                productPageFragment.counterStore = GearConfigManager.instance.serviceStore.data.getModel(CounterStatistics.class);
                ArrayList<CounterHistory> deletedHistory = productPageFragment.counterHistoryList;
                if (deletedHistory != null && !deletedHistory.isEmpty()) {
                    List entries = productPageFragment.counterHistoryList;
                    int size = entries.size();
                    // Each deleted entry is added only if no cached entry has the same
                    // historyUUID. Example: cache holds h1 and h2 and the deleted list holds h2
                    // and h3, so only h3 is added.
                    for (int i = 0; i < size; i++) {
                        CounterHistory entry = (CounterHistory) entries.get(i);
                        Iterator<CounterHistory> iterator = productPageFragment.counterStore.counterHistory.iterator();
                        boolean found = false;
                        while (!found && iterator.hasNext()) {
                            found = iterator.next().historyUUID.equals(entry.historyUUID);
                        }
                        if (!found) {
                            productPageFragment.counterStore.counterHistory.add(entry);
                        }
                    }
                }
                // Clears pendingCounter before the store is saved and the type-6 row is refreshed.
                productPageFragment.pendingCounter = null;
                productPageFragment.counterStore.update();
                productPageFragment.recyclerAdapter.notifyItemChanged(productPageFragment.findItemPositionByType(6));
                return;
            }
        }
    }

    /**
     * Leaves mode at 0, so clicks run the mode 0 branch.
     */
    public ActionClickListener(ProductPageFragment productPageFragment) {
        this.presenter = productPageFragment;
    }

    public ActionClickListener(ProductPageFragment productPageFragment, int mode) {
        this.mode = mode;
        this.presenter = productPageFragment;
    }

    public ActionClickListener(ProductPageFragment productPageFragment, int mode, byte[] bytes) {
        this.mode = mode;
        this.presenter = productPageFragment;
    }

    public ActionClickListener(ProductPageFragment productPageFragment, int mode, char[] chars) {
        this.mode = mode;
        this.presenter = productPageFragment;
    }

    public ActionClickListener(ProductPageFragment productPageFragment, int mode, int[] ints) {
        this.mode = mode;
        this.presenter = productPageFragment;
    }

    public ActionClickListener(ProductPageFragment productPageFragment, int mode, short[] shorts) {
        this.mode = mode;
        this.presenter = productPageFragment;
    }

    public ActionClickListener(ProductPageFragment productPageFragment, int mode, boolean[] booleans) {
        this.mode = mode;
        this.presenter = productPageFragment;
    }
}
