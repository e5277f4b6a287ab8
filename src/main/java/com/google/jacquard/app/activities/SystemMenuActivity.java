/*
 * Hosts the system menu screens for the active gear in one container. onCreate loads the gear ids
 * (vendor, product, SKU, serial, legacy flag) from saved state or from the device manager, then
 * opens the screen named by the intent's action. navigateTo builds the matching fragment and
 * commits it in one of two ways, depending on whether the action uses the back stack. currentTag
 * holds the current action and is written into each back stack entry name, so onBackPressed can
 * restore it when popping. onSaveInstanceState saves the gear ids under the keys onCreate reads.
 */
package com.google.jacquard.app.activities;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.jacquard.app.R;

import java.util.ArrayList;
import java.util.UUID;

import unnamed.AnalyticsEvent;
import unnamed.AnalyticsManager;
import unnamed.AppInfoProvider;
import unnamed.BaseActivity;
import unnamed.FileLogger;
import unnamed.FirmwareUpdateFragment;
import unnamed.GarmentDetailsFragment;
import unnamed.GarmentDetailsFragment2;
import unnamed.GearItem;
import unnamed.JqBaseFragment;
import unnamed.LowBatteryFragment;
import unnamed.ProductInfo;
import unnamed.TagDetailFragment;
import unnamed.TagListFragment;
import unnamed.TouchRecorderFragment;
import unnamed.TouchVisualizerFragment;
import unnamed.VersionFragment;
import unnamed.DataBinder;
import unnamed.Fragment;
import unnamed.FragmentManager;
import unnamed.FragmentTransaction;

/**
 * This is the {@code SystemMenuActivity}.
 * This activity handles System Menu options.
 */
public class SystemMenuActivity extends BaseActivity {

  private static final String TAG = SystemMenuActivity.class.getSimpleName();

  /**
   * Action of the screen now shown; null until the first navigateTo.
   */
  private String currentTag;

  private String vendorId;
  private String productId;
  private String skuId;
  private String serialNumber;
  private boolean isLegacySnapTag;

  /**
   * Navigates to the fragment for the {@code action} using the backstack manager.
   *
   * @param action specifies the action to be performed
   * @param arguments Arguments supplied by the host activity
   */
  public final void navigateTo(String action, Bundle arguments) {

    Fragment fragment = null;
    int id = R.id.container;

    // When this is set to true, current entry will be added to backstack so that we can return here
    boolean addToBackStack = true;
    switch (action) {
      case "system_menu_tag_detail_screen":
        addToBackStack = true;
        fragment = TagDetailFragment.newInstance(arguments);
        break;
      case "system_menu_jacquard_tag":
        if (arguments == null) {
          arguments = new Bundle();
        }
        arguments.putBoolean("isFromSysMenu", true);
        addToBackStack = false;
        fragment = TagListFragment.newInstance(arguments);
        break;
      // Caller arguments are dropped; the fragment gets a fresh bundle holding only the stored
      // gear ids and the legacy flag.
      case "see_your_threads":
        arguments = new Bundle();
        arguments.putString("vid", vendorId);
        arguments.putString("pid", productId);
        arguments.putString("skuId", skuId);
        arguments.putString("SERIAL_NUMBER", serialNumber);
        arguments.putBoolean("isLegacyLeviSnapTag", isLegacySnapTag);
        fragment = TouchVisualizerFragment.newInstance(arguments);
        addToBackStack = false;
        break;
      case "low_battery":
        fragment = LowBatteryFragment.newInstance(arguments);
        addToBackStack = false;
        break;
      case "tag_version":
        fragment = VersionFragment.newInstance(arguments);
        break;
      // Writes the gear ids into the caller's bundle, so this action needs a non-null arguments
      // bundle.
      case "garment_details":
        arguments.putString("vid", vendorId);
        arguments.putString("pid", productId);
        arguments.putString("skuId", skuId);
        arguments.putString("SERIAL_NUMBER", serialNumber);
        addToBackStack = false;
        fragment = GarmentDetailsFragment2.newInstance(arguments);
        break;
      case "garment_care_cleaning":
        arguments.putString("vid", vendorId);
        arguments.putString("pid", productId);
        arguments.putString("skuId", skuId);
        fragment = new GarmentDetailsFragment();
        fragment.setArguments(arguments == null ? new Bundle() : arguments);
        addToBackStack = true;
        break;
      // Inactive threads come from the product lookup by product and vendor id; with no product or
      // no list, an empty list is passed. The arguments are rebuilt with upper-case VID and PID
      // keys.
      case "touch_recorder":
        String vid = vendorId;
        String pid = productId;
        ProductInfo productInfo = AppInfoProvider.findProduct(pid, vid);
        ArrayList<Integer> threads;
        if (productInfo != null && productInfo.getInactiveThreads() != null) {
          threads = productInfo.getInactiveThreads();
        } else {
          threads = new ArrayList<>();
        }
        arguments = new Bundle();
        arguments.putString("VID", vid);
        arguments.putString("PID", pid);
        arguments.putIntegerArrayList("IN_ACTIVE_THREADS",
            threads == null ? new ArrayList<>() : threads);
        fragment = new TouchRecorderFragment();
        fragment.setArguments(arguments);
        addToBackStack = false;
        break;
      case "garment_version":
        fragment = FirmwareUpdateFragment.newInstance(arguments);
        break;
    }

    // An action matching no case leaves fragment null, so the method returns without touching the
    // container or currentTag.
    if (fragment == null) {
      return;
    }

    FileLogger.logVerbose(TAG,
        "Transition: to " + fragment.getClass().getName());
    String oldTag = currentTag;
    // Entry name built from the previous tag. Example: moving from tag_version gives tag_version__
    // plus a random UUID; before any navigation currentTag is null, so the name starts with
    // null__.
    String newTag = oldTag + "__" + UUID.randomUUID();
    FragmentManager fm = cs();
    // If backstack is configured, we don't replace. Only add the fragment
    if (addToBackStack) {
      FragmentTransaction fragmentTransaction = fm.beginTransaction();
      fragmentTransaction.t(id, fragment, newTag);
      fragmentTransaction.r(newTag);
      fragmentTransaction.i();
    }
    // If backstack is not configured, we replace the current fragment
    else {
      FragmentTransaction fragmentTransaction = fm.beginTransaction();
      fragmentTransaction.u(id, fragment);
      fragmentTransaction.i();
    }
    // Set after the transaction, so the entry name above carries the tag of the screen being left,
    // not this action.
    currentTag = action;
  }

  @Override
  public final void onBackPressed() {
    // The inherited flag is set before any early return.
    backPressed = true;
    FileLogger.logDebug(TAG, "Back pressed. Back stack count = " + cs().getBackStackEntryCount());

    // Get the fragment from the container if any
    Fragment fragment = cs().findFragmentById(R.id.container);

    // An empty container or a fragment that is not a JqBaseFragment swallows the press: the
    // activity neither pops nor finishes.
    if (fragment == null || !(fragment instanceof JqBaseFragment)) {
      FileLogger.logDebug(TAG, "Back pressed : fragment is not JacquardBaseFragment or null.");
      return;
    }

    // The fragment gets the first chance; true means it consumed the press.
    if (((JqBaseFragment) fragment).handleBackPress()) {
      return;
    }
    // Refresh menu icon on backpress
    invalidateOptionsMenu();

    FragmentManager fm = cs();
    if (cs().getBackStackEntryCount() > 0) {
      // Restore the tag of the back stack entry that becomes current after popping
      String entryName;
      if (cs().getBackStackEntryCount() > 1) {
        // Example: with three entries, index 2 is read; with a single entry, index 0.
        entryName = cs().getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName();
      } else {
        entryName = cs().getBackStackEntryAt(0).getName();
      }

      // Recovers the previous action from the entry name. Example: going from
      // system_menu_tag_detail_screen to tag_version stores system_menu_tag_detail_screen__<uuid>,
      // so popping sets currentTag back to system_menu_tag_detail_screen. A name without the
      // separator is used whole, and a null name keeps the current tag.
      if (entryName != null) {
        if (entryName.contains("__")) {
          String[] split = entryName.split("__");
          currentTag = split[0];
        } else {
          currentTag = entryName;
        }
      }

      String trigger = ((JqBaseFragment) fragment).getCurrentTrigger();
      // The analytics event is sent only when the fragment reports a trigger and a device is
      // current.
      if (trigger != null && getCurrentDevice() != null) {
        AnalyticsEvent analyticsEvent =
            AnalyticsEvent.create(vendorId, productId, skuId, trigger, "Back pressed",
                null);
        AnalyticsManager.getInstance(getApplicationContext()).onTagEvent(analyticsEvent);
      }

      ((JqBaseFragment) fragment).onReady();
      // onReady has already run on the leaving fragment; a NullPointerException from the pop is
      // logged and rethrown unchanged.
      try {
        cs().popBackStack();
      } catch (NullPointerException e) {
        FileLogger.logErrorWithException(TAG, e.getMessage(), e);
        throw e;
      }
    } else {
      // With an empty back stack, back closes the activity with the slide-out transition.
      finish();
      overridePendingTransition(R.anim.hold_still, R.anim.slide_out_bottom);
      super.onBackPressed();
    }
  }

  @Override
  protected final int getLayoutResId() {
    return 0;
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    DataBinder.setContentView(this, R.layout.activity_jacquard_tag);

    // After recreation only the gear ids are restored; no navigation is issued.
    if (savedInstanceState != null) {
      serialNumber = savedInstanceState.getString("SERIAL_NUMBER");
      vendorId = savedInstanceState.getString("vid");
      productId = savedInstanceState.getString("pid");
      skuId = savedInstanceState.getString("skuId");
      isLegacySnapTag = savedInstanceState.getBoolean("isLegacyLeviSnapTag");
    } else {
      // The active gear serial is looked up in the device manager, and its garment supplies the
      // other ids.
      serialNumber = session.getActiveGearSerialNumber();
      GearItem item = deviceManager.getGearBySerial(serialNumber);
      vendorId = item.garment.getVendorId();
      productId = item.garment.getProductId();
      skuId = item.garment.getSku();
      isLegacySnapTag = item.garment.isLegacyLeviSnapTag();
      // Intent extras become the navigation arguments, or an empty bundle when there are none; a
      // non-empty product_title is copied in explicitly.
      Bundle extra =
          getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
      if (!TextUtils.isEmpty(getIntent().getStringExtra("product_title"))) {
        extra.putString("product_title", getIntent().getStringExtra("product_title"));
      }

      navigateTo(getIntent().getStringExtra("action"), extra);
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    // Keys must match the ones onCreate reads back.
    outState.putString("vid", vendorId);
    outState.putString("pid", productId);
    outState.putString("skuId", skuId);
    outState.putString("SERIAL_NUMBER", serialNumber);
    outState.putBoolean("isLegacyLeviSnapTag", isLegacySnapTag);
    super.onSaveInstanceState(outState);
  }
}
