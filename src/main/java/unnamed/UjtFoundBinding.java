/*
 * Binds a GarmentScanViewModel to the tag-scanning screen: a swipe-to-refresh list of found
 * companion devices, an animation, scanning and tag-found include layouts, a header and a pair
 * button. executeBindings registers the view model's observable fields under local ids 0 to 9.
 * onFieldChange turns a change into one dirty bit, so the next pass rewrites only the views tied
 * to it, while a new view model or invalidateAll rewrites them all. Clicks reach onViewClicked by
 * listener index (1 back, 3 help, 4 pair), and onRefresh resets the scan. The found devices are
 * merged into the RecyclerView's ItemListAdapter.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class UjtFoundBinding extends PairingBindingBase implements ViewClickCallback, Presenter {
  /**
   * Fourteen bound slots: 0 to 7 are views of this layout, 8 to 11 are the included layouts, and
   * 12 and 13 are views found by id.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(14);

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bits 0x1 to 0x200 stand for local ids 0 to 9, 0x400 for a new view model and 0x800 for a full
   * invalidation. Every value mask in executeBindings includes both of the last two.
   */
  private long dirtyFlags = -1L;

  private final RelativeLayout parentLayout;

  private final LinearLayout listContainer;

  private final ItemImageTextBase tosHeader;

  private final SwipeRefreshLayout refreshLayout;

  private final LinearLayout scanLayout;

  private final ProgressTextBinding2 scanningView;

  private final TripleTextBinding tagFoundView;

  /**
   * Runs case 4 of onViewClicked; it is installed on actionButton.
   */
  private final View.OnClickListener pairClickListener;

  /**
   * Given to refreshLayout as its refresh listener.
   */
  private final PresenterHolder refreshListener;

  /**
   * Runs case 3 of onViewClicked; it is installed on tagFoundView.
   */
  private final View.OnClickListener actionListener;

  /**
   * Runs case 1 of onViewClicked; it is installed on tosHeader.
   */
  private final View.OnClickListener previousListener;

  static {
    // tos_header is included inside slot 1 and lands in slot 8; the next three includes sit inside
    // slot 3 and land in slots 9 to 11.
    sIncludes.setIncludes(1, new String[] { "tos_header" }, new int[] { 8 }, new int[] { R.layout.tos_header });
    sIncludes.setIncludes(3, new String[] { "fragment_ujt_found_scanning", "fragment_ujt_found_tag_found", "ability_header_view" }, new int[] { 9, 10, 11 }, new int[] { R.layout.fragment_ujt_found_scanning, R.layout.fragment_ujt_found_tag_found, R.layout.ability_header_view });
    sViewsWithIds.put(R.id.ujt_found_view, 12);
    sViewsWithIds.put(R.id.ujt_found_nested_scroll_view, 13);
  }

  public UjtFoundBinding(View view) {
    this(view, ViewDataBinding.mapBindings(view, 14, sIncludes, sViewsWithIds));
  }

  private UjtFoundBinding(View view, Object[] bindings) {
    // The slot order here must match the base constructor's parameters; the base attaches
    // abilityHeader (slot 11) as a contained binding.
    super(view, (LottieAnimationView) bindings[4], (View) bindings[12], (NestedScrollView) bindings[13], (MaterialButton) bindings[7], (RelativeLayout) bindings[6], (SimpleTextBinding) bindings[11], (RecyclerView) bindings[5]);
    this.animationView.setTag(null);
    this.parentLayout = (RelativeLayout) bindings[0];
    this.parentLayout.setTag(null);
    this.listContainer = (LinearLayout) bindings[1];
    this.listContainer.setTag(null);
    this.tosHeader = (ItemImageTextBase) bindings[8];
    // Each included binding is attached as a child binding of this one.
    setContainedBinding(this.tosHeader);
    this.refreshLayout = (SwipeRefreshLayout) bindings[2];
    this.refreshLayout.setTag(null);
    this.scanLayout = (LinearLayout) bindings[3];
    this.scanLayout.setTag(null);
    this.scanningView = (ProgressTextBinding2) bindings[9];
    setContainedBinding(this.scanningView);
    this.tagFoundView = (TripleTextBinding) bindings[10];
    setContainedBinding(this.tagFoundView);
    this.actionButton.setTag((java.lang.Object) null);
    this.rootLayout.setTag((java.lang.Object) null);
    this.recyclerView.setTag((java.lang.Object) null);
    setRootTag(view);
    pairClickListener = (View.OnClickListener) new ViewClickListener(this, 4);
    refreshListener = new PresenterHolder(this);
    actionListener = (View.OnClickListener) new ViewClickListener(this, 3);
    previousListener = (View.OnClickListener) new ViewClickListener(this, 1);
    synchronized (this) {
      // Only the full-invalidation bit is set, so the first pass installs the listeners and reads
      // every value. All four includes are invalidated too.
      dirtyFlags = 2048L;
    }
    tosHeader.invalidateAll();
    scanningView.invalidateAll();
    tagFoundView.invalidateAll();
    abilityHeader.invalidateAll();
    requestRebind();
  }

  /** A pull to refresh scans again from an empty list. */
  @Override
  public final void onRefresh() {
    GarmentScanViewModel viewModel = this.viewModel;
    // Does nothing until a view model is set.
    if (viewModel != null) {
      viewModel.resetScan();
    }
  }

  @Override
  public final void onViewClicked(int index, View view) {
    switch (index) {
      case 1: {
        // Emits BackNavigation on the view model's results stream; without a view model the click
        // is ignored.
        GarmentScanViewModel viewModel1 = this.viewModel;
        if ((viewModel1 != null)) {
          viewModel1.results.emit(BackNavigation.INSTANCE);
        }
        break;
      }
      case 3: {
        GarmentScanViewModel viewModel3 = this.viewModel;
        if ((viewModel3 != null)) {
          // The help screen receives the vendor id, the product id and the current device list.
          viewModel3.results.emit(new HelpNavigation(new HelpParams((viewModel3.vendorId), (viewModel3.productId), (viewModel3.devices))));
          return;
        }
        break;
      }
      case 4: {
        GarmentScanViewModel viewModel4 = this.viewModel;
        // Pairing needs a selected device; without one the click does nothing.
        if ((viewModel4 != null) && (viewModel4.device != null)) {
          // Shows the pairing progress text, then logs the analytics event, stops the scan,
          // restarts the pairing-status timer and finally emits PairNavigation.
          viewModel4.progress.post(R.string.pairing_dialog_text);
          Bundle furnitureAnalyticParams = new Bundle();
          Set<JqDevice> connectedDevices = viewModel4.deviceRepository.connectedDevices;
          // The size of the repository's connected-device set is recorded for the
          // TAG_SELECTED_TO_PAIR event.
          furnitureAnalyticParams.putInt("Number_of_connected_tags", connectedDevices.size());
          List devList = viewModel4.devices;
          int count = devList.size();
          int nUnpairedTags = 0;
          int i = 0;
          // A listed device is unpaired when no connected device has its address.
          forLoop:
          while (i < count) {
            CompanionDevice companionDevice = (CompanionDevice) devList.get(i);
            Iterator<JqDevice> iterator = connectedDevices.iterator();
            while (true) {
              if (iterator.hasNext()) {
                JqDevice device = iterator.next();
                if (device.getAddress().equalsIgnoreCase(companionDevice.getAddress())) {
                  break;
                }
              } else {
                ++nUnpairedTags;
              }
              ++i;
              continue forLoop;
            }
            ++i;
          }
          furnitureAnalyticParams.putInt("Number_of_unpaired_tags", nUnpairedTags);
          // Reads the bond state from the platform adapter by the selected device's address.
          BluetoothDevice bluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice((viewModel4.device.getAddress()));
          String stateName = "BOND_NONE";
          // BOND_NONE stays the name for any state other than bonding or bonded.
          switch (bluetoothDevice.getBondState()) {
            case BluetoothDevice.BOND_BONDING:
              stateName = "BOND_BONDING";
              break;
            case BluetoothDevice.BOND_BONDED:
              stateName = "BOND_BONDED";
              break;
            default:
              break;
          }
          // Only BOND_BONDED reports "connected"; BOND_NONE and BOND_BONDING both report
          // "unpaired".
          furnitureAnalyticParams.putString("Selected_tag_state", (true != "BOND_BONDED".equals(stateName)) ? "unpaired" : "connected");
          viewModel4.preferences.logWithBundle("TAG_SELECTED_TO_PAIR", furnitureAnalyticParams, viewModel4.vendorId, viewModel4.productId, "");
          viewModel4.stopScan();
          viewModel4.settings.restart(TimedEvent.TAG_PAIRING_STATUS);

          PairParams params = new PairParams(viewModel4.vendorId, viewModel4.productId, viewModel4.device);
          viewModel4.results.emit(new PairNavigation(params));
          return;
        }
        break;
      }
    }
  }

  /**
   * Stores the view model, sets bit 0x400 and notifies property id 36. The views update on the
   * scheduled rebind, not here.
   */
  @Override
  public final void setViewModel(GarmentScanViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlagsVal;
    // Flags are taken and cleared under the lock shared with onFieldChange, so a change during
    // this pass sets a bit for the next one.
    synchronized (this) {
      dirtyFlagsVal = dirtyFlags;
      dirtyFlags = 0;
    }
    GarmentScanViewModel viewModel
        = this.viewModel;
    int animationViewInitializePrimaryAnimationBackgroundColorInt = 0;
    java.lang.String subtitleGet = null;
    java.lang.String titleGet = null;
    int animationViewInitializeAccentAnimationBackgroundColorInt = 0;
    int actionButtonInt = 0;
    boolean actionButtonViewEnabled = false;
    int scanningViewVisibility = 0;
    int tagFoundViewVisibility = 0;
    boolean viewModelScanningGet = false;
    boolean viewModelTimeoutScanningGet = false;
    ObservableList<CompanionDevice> viewModelDevices = null;
    // 0xeff leaves out 0x100, the abilityHeader slot, because its text comes from resources and
    // not from the view model.
    if (((dirtyFlagsVal & 0xeffL) != 0)) {

      if (((dirtyFlagsVal & 0xc01L) != 0)) {
          ObservableBoolean scanning = null;
          if (viewModel != null) {
              scanning = viewModel.scanning;
          }
          updateRegistration(0, scanning);


          // A missing view model or field reads as false.
          viewModelScanningGet = scanning != null ? scanning.a : false;
          if (((dirtyFlagsVal & 0xc01L) != 0)) {
              if (viewModelScanningGet) {
                  dirtyFlagsVal |= 0xa000L;
              } else {
                  dirtyFlagsVal |= 0x5000L;
              }
          }
          // When scanning, scanningView is VISIBLE and tagFoundView receives GONE; when not
          // scanning, the two swap.
          scanningViewVisibility = viewModelScanningGet ? View.VISIBLE : View.GONE;
          tagFoundViewVisibility = viewModelScanningGet ? View.GONE : View.VISIBLE;
      }
      if (((dirtyFlagsVal & 0xc02L) != 0)) {

        if (viewModel != null) {
          viewModelDevices = viewModel.devices;
        }
        // Only registers the list here; its contents reach the adapter further down.
        updateRegistration(1, viewModelDevices);
      }
      if (((dirtyFlagsVal & 0xc04L) != 0)) {
          ObservableBoolean refreshing = null;
          if (viewModel != null) {
              refreshing = viewModel.refreshing;
          }
          updateRegistration(2, refreshing);


          // The refreshing flag enables the pair button; without a view model the button is
          // disabled.
          actionButtonViewEnabled = refreshing != null ? refreshing.a : false;
      }
      if (((dirtyFlagsVal & 0xc08L) != 0)) {
          ObservableInt titleResId = null;
          if (viewModel != null) {
              titleResId = viewModel.titleResId;
          }
          updateRegistration(3, titleResId);


          // A string resource id that becomes the button text.
          actionButtonInt = titleResId != null ? titleResId.a : 0;
      }
      if (((dirtyFlagsVal & 0xc10L) != 0)) {
          ObservableBoolean timeoutScanning = null;
          if (viewModel != null) {
              timeoutScanning = viewModel.timeoutScanning;
          }
          updateRegistration(4, timeoutScanning);


          viewModelTimeoutScanningGet = timeoutScanning != null ? timeoutScanning.a : false;
      }
      if (((dirtyFlagsVal & 0xc20L) != 0)) {
          ObservableField<java.lang.String> title = null;
          if (viewModel != null) {
              title = viewModel.title;
          }
          updateRegistration(5, title);

          if (title != null) {
              titleGet = title.a;
          }
      }
      if (((dirtyFlagsVal & 0xc40L) != 0)) {
          ObservableField<java.lang.String> subtitle = null;
          if (viewModel != null) {
              subtitle = viewModel.subtitle;
          }
          updateRegistration(6, subtitle);

          if (subtitle != null) {
              subtitleGet = subtitle.a;
          }
      }
      if (((dirtyFlagsVal & 0xc80L) != 0)) {
          ObservableInt count = null;
          if (viewModel != null) {
              count = viewModel.count;
          }
          updateRegistration(7, count);


          // Applied as rootLayout's visibility, so it is expected to hold a View visibility
          // constant.
          animationViewInitializeAccentAnimationBackgroundColorInt = count != null ? count.a : 0;
      }
      if (((dirtyFlagsVal & 0xe00L) != 0)) {
          ObservableInt scanVisibility = null;
          if (viewModel != null) {
              scanVisibility = viewModel.scanVisibility;
          }
          updateRegistration(9, scanVisibility);


          // Goes to bindVisibility for the animation view.
          animationViewInitializePrimaryAnimationBackgroundColorInt = scanVisibility != null ? scanVisibility.a : 0;
      }
    }
    if (((dirtyFlagsVal & 0xe00L) != 0)) {
      BindingAdapters2.bindVisibility(animationView, animationViewInitializePrimaryAnimationBackgroundColorInt);
    }
    if (((dirtyFlagsVal & 0xc40L) != 0)) {
      // The subtitle value is handed to bindAnimation for the animation view.
      BindingAdapters2.bindAnimation(animationView, subtitleGet);
    }
    // The listeners and the abilities heading are set only on a full invalidation, because none of
    // them depend on the view model.
    if (((dirtyFlagsVal & 0x800L) != 0)) {
      tosHeader.setClickListener((View.OnClickListener) previousListener);
      (refreshLayout).setOnRefreshListener(refreshListener);
      tagFoundView.setClickListener((View.OnClickListener) actionListener);
      actionButton.setOnClickListener((android.view.View.OnClickListener) (pairClickListener));
      abilityHeader.setText(root.getResources().getString(R.string.ujt_abilities_heading));
    }
    if (((dirtyFlagsVal & 0xc20L) != 0)) {
      tosHeader.setTitle(titleGet);
    }
    // timeoutScanning drives the refresh spinner of the swipe layout.
    if (((dirtyFlagsVal & 0xc10L) != 0)) {
      (refreshLayout).setRefreshing(viewModelTimeoutScanningGet);
    }
    if (((dirtyFlagsVal & 0xc01L) != 0)) {
      scanningView.setVisibility(scanningViewVisibility);
      tagFoundView.setNumber(tagFoundViewVisibility);
    }
    if (((dirtyFlagsVal & 0xc04L) != 0)) {
      actionButton.setEnabled(actionButtonViewEnabled);
    }
    if (((dirtyFlagsVal & 0xc08L) != 0)) {
      actionButton.setText(actionButtonInt);
    }
    if (((dirtyFlagsVal & 0xc80L) != 0)) {
      rootLayout.setVisibility(animationViewInitializeAccentAnimationBackgroundColorInt);
    }
    // recyclerView must carry an ItemListAdapter before this block first runs, and that includes
    // the first pass after construction; otherwise a RuntimeException is thrown.
    if (((dirtyFlagsVal & 0xc02L) != 0)) {
        RecyclerView recyclerView = this.recyclerView;
        if (!(recyclerView.getAdapter() instanceof ItemListAdapter)) {
            throw new RuntimeException("Adapter attached is not a UjtFoundAdapter");
        }
        ItemListAdapter adapter = (ItemListAdapter) recyclerView.getAdapter();

        // A non-empty list is merged: each device the adapter does not already hold is appended,
        // and none are removed. For example, an adapter holding [A, B] with devices [B, C] ends up
        // with [A, B, C].
        if (!(viewModelDevices.isEmpty())) {
            Iterator iterator = viewModelDevices.iterator();
            while (iterator.hasNext()) {
                CompanionDevice device = (CompanionDevice) iterator.next();
                if (!adapter.items.contains(device)) {
                    adapter.items.add(device);
                }
            }
        } else {
            // An empty list empties the adapter and resets the selection to -1.
            adapter.items.clear();
            adapter.selectedPosition = -1;
        }
        // Redraws the whole list after either path.
        adapter.notifyDataSetChanged();
    }
    // Each included binding applies its own pending values in this same pass.
    tosHeader.executePendingBindings();
    scanningView.executePendingBindings();
    tagFoundView.executePendingBindings();
    abilityHeader.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Pending when any bit of its own is set, or when any of the four includes has work.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (tosHeader.hasPendingBindings()) {
        return true;
    }
    if (scanningView.hasPendingBindings()) {
        return true;
    }
    if (tagFoundView.hasPendingBindings()) {
        return true;
    }
    if (abilityHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
    // Only BR._all notices set a bit, and local id n sets bit 1 << n; for example, id 7 (count)
    // sets 0x80. Any other id or field returns false.
    switch (localFieldId) {
      case 0 :
        ObservableBoolean scanning = (ObservableBoolean) object;
        if (fieldId == BR._all) {
          synchronized (this) {
            dirtyFlags |= 0x1L;
          }
          return true;
        } else {
          return false;
        }
      case 1 :
        ObservableList devices = (ObservableList) object;
        if (fieldId == BR._all) {
          synchronized (this) {
            dirtyFlags |= 0x2L;
          }
          return true;
        } else {
          return false;
        }
      case 2 :
        ObservableBoolean refreshing = (ObservableBoolean) object;
        if (fieldId == BR._all) {
          synchronized (this) {
            dirtyFlags |= 0x4L;
          }
          return true;
        } else {
          return false;
        }
      case 3 :
        ObservableInt titleResId = (ObservableInt) object;
        if (fieldId == BR._all) {
          synchronized (this) {
            dirtyFlags |= 0x8L;
          }
          return true;
        } else {
          return false;
        }
      case 4 :
        ObservableBoolean timeoutScanning = (ObservableBoolean) object;
        if (fieldId == BR._all) {
          synchronized (this) {
            dirtyFlags |= 0x10L;
          }
          return true;
        } else {
          return false;
        }
      case 5 :
        ObservableField<java.lang.String> title = (ObservableField<java.lang.String>) object;
        if (fieldId == BR._all) {
          synchronized (this) {
            dirtyFlags |= 0x20L;
          }
          return true;
        } else {
          return false;
        }
      case 6 :
        ObservableField<java.lang.String> subtitle = (ObservableField<java.lang.String>) object;
        if (fieldId == BR._all) {
          synchronized (this) {
            dirtyFlags |= 0x40L;
          }
          return true;
        } else {
          return false;
        }
      case 7 :
        ObservableInt count = (ObservableInt) object;
        if (fieldId == BR._all) {
          synchronized (this) {
            dirtyFlags |= 0x80L;
          }
          return true;
        } else {
          return false;
        }
      case 8 :
        // Id 8 is the abilityHeader include; its bit 0x100 lies outside the 0xeff value mask.
        SimpleTextBinding abilityHeader = (SimpleTextBinding) object;
        if (fieldId == BR._all) {
          synchronized (this) {
            dirtyFlags |= 0x100L;
          }
          return true;
        } else {
          return false;
        }
      case 9 :
        ObservableInt scanVisibility = (ObservableInt) object;
        if (fieldId == BR._all) {
          synchronized (this) {
            dirtyFlags |= 0x200L;
          }
          return true;
        } else {
          return false;
        }
    }
    return false;
  }

  /**
   * Casts any variable to GarmentScanViewModel, so another type throws ClassCastException.
   */
  @Override
  public final void setVariable(java.lang.Object variable) {
    setViewModel((GarmentScanViewModel) variable);
  }

  /**
   * Replaces all pending bits with 0x800, which every mask in executeBindings includes, then
   * invalidates the four includes.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2048L;
    }
    tosHeader.invalidateAll();
    scanningView.invalidateAll();
    tagFoundView.invalidateAll();
    abilityHeader.invalidateAll();
    requestRebind();
  }

}
