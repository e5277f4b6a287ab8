/*
 * Shows the tutorial for the active gear item in one fragment container: a LegacySnapTagFragment
 * for legacy snap tags, otherwise a SkuSetupFragment given the garment's vendor id, product id and
 * SKU. Those values and the legacy flag come from the gear on first creation and from the saved
 * state after recreation. onSaveInstanceState writes them back under the same keys. While the
 * screen is resumed, ability execution for the active gear is paused, and onPause unblocks it.
 */
package com.google.jacquard.app.tutorial;

import android.os.Bundle;

import com.google.jacquard.app.R;

import unnamed.AbilityRegistry;
import unnamed.BaseActivity;
import unnamed.DataBinder;
import unnamed.GearItem;
import unnamed.JqBaseFragment;
import unnamed.LegacySnapTagFragment;
import unnamed.OnboardingBaseFragment;
import unnamed.SkuSetupFragment;
import unnamed.SurveyDataUpdater;
import unnamed.Fragment;
import unnamed.FragmentTransaction;

/**
 * Tutorial activity which will pop up information for first-run user after onboarding flow, user
 * manual flow
 */
public class TutorialActivity extends BaseActivity {

  static {
    TutorialActivity.class.getSimpleName();
  }

  private boolean isLegacyLeviSnapTag;
  private String vendorId;
  private String productId;
  private String sku;

  @Override
  public final void onBackPressed() {
    // let the current fragment handle the back press first
    Fragment fragment = this.cs().findFragmentById(R.id.fragment_container);
    // A JqBaseFragment that returns true from handleBackPress consumes the back press, so the
    // activity stays open.
    if (fragment instanceof JqBaseFragment && ((JqBaseFragment) fragment).handleBackPress()) {
      return;
    }
    // back press not handled in the child, so let's finish itself
    finish();
    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    super.onBackPressed();
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DataBinder.setContentView(this, R.layout.activity_tutorial);
    // After recreation the saved Bundle itself becomes the fragment arguments; it holds the same
    // vid, pid and skuId keys that a fresh Bundle gets below.
    Bundle args = savedInstanceState;

    if (savedInstanceState == null) {
      GearItem item = deviceManager.getGearBySerial(session.getActiveGearSerialNumber());
      // For a legacy tag no argument Bundle is built and the ids stay null, since the legacy
      // fragment takes none.
      if (item.garment.isLegacyLeviSnapTag()) {
        isLegacyLeviSnapTag = true;
      } else {
        args = new Bundle();
        vendorId = item.garment.getVendorId();
        productId = item.garment.getProductId();
        sku = item.garment.getSku();
        args.putString("vid", vendorId);
        args.putString("pid", productId);
        args.putString("skuId", sku);
      }
    } else {
      isLegacyLeviSnapTag = savedInstanceState.getBoolean("isLegacyLeviSnapTag");
      vendorId = savedInstanceState.getString("vid");
      productId = savedInstanceState.getString("pid");
      sku = savedInstanceState.getString("skuId");
    }
    // legacy Levi's tags get their own screen instead of the SKU setup
    OnboardingBaseFragment currentFragment = isLegacyLeviSnapTag
        ? LegacySnapTagFragment.newInstance(false)
        : SkuSetupFragment.newInstance(args);
    // The transaction is skipped once the activity is finishing or destroyed, but the survey visit
    // is still recorded.
    if (!isFinishing() && !isDestroyed()) {
      FragmentTransaction transaction = cs().beginTransaction();
      transaction.u(R.id.fragment_container, currentFragment);
      transaction.commit();
    }
    SurveyDataUpdater.updateSurveyData("screenVisits", "TUTORIAL");
  }

  @Override
  public final void onPause() {
    super.onPause();
    this.presenter.unblockAbilityExecution();
  }

  @Override
  public final void onResume() {
    super.onResume();
    AbilityRegistry abilityRegistry = this.presenter;
    abilityRegistry.pauseAbilityExecution(session.getActiveGearSerialNumber());
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    outState.putString("vid", vendorId);
    outState.putString("pid", productId);
    outState.putString("skuId", sku);
    outState.putBoolean("isLegacyLeviSnapTag", isLegacyLeviSnapTag);
    super.onSaveInstanceState(outState);
  }

  @Override
  protected final int getLayoutResId() {
    return R.string.tutorial_title;
  }

  private AbilityRegistry presenter = AbilityRegistry.getInstance();
}
