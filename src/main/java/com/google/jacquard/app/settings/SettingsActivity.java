/*
 * Builds the settings screen. onCreate binds the layout, attaches a SettingsAdapter whose listener
 * is the SettingsViewModel, prepares that view model and loads its settings, then routes the view
 * model's events on the main thread to a SettingsActionHandler. onPause drops the view model's
 * interruption subscription. onDestroy releases the event subscription, unregisters the view model
 * from its component locator and drops its remaining subscriptions. Back navigation is honored
 * only while interactive is true.
 */
package com.google.jacquard.app.settings;

import android.os.Bundle;

import com.google.firebase.auth.FirebaseAuth;
import com.google.jacquard.app.R;

import unnamed.BaseActivity;
import unnamed.CurrentUser;
import unnamed.DataBinder;
import unnamed.FileLogger;
import unnamed.FirmwareUpdateManager;
import unnamed.ListSheetBinding;
import unnamed.MobileUser;
import unnamed.NotificationControllerFactory;
import unnamed.NotificationControllerImpl;
import unnamed.SettingsActionHandler;
import unnamed.SettingsAdapter;
import unnamed.SettingsViewModel;
import unnamed.SkinnedDialog;
import unnamed.UpgradeDialogView;
import unnamed.Schedulers;
import unnamed.Subscription;

/**
 * The Activity for settings page
 */
public final class SettingsActivity extends BaseActivity {

  public static final String TAG = SettingsActivity.class.getSimpleName();
  public FirmwareUpdateManager registry;
  public UpgradeDialogView settingsHelper;
  public SettingsAdapter settingsAdapter;
  public SettingsViewModel viewModel;
  private Subscription subscription;
  /**
   * While this is false, onBackPressed does nothing, so the screen cannot be left with the back
   * key.
   */
  public boolean interactive = true;
  public SkinnedDialog dialog = null;
  public SkinnedDialog secondaryDialog = null;

  /*
   * Returns true if Firebase user is signed in
   */
  public static final boolean isFirebaseSignedIn() {
    CurrentUser currentUser = FirebaseAuth.getInstance().e;
    boolean signedIn = currentUser != null;
    // The StringBuilder capacity of 28 fits the 23-character prefix plus "false" (5 characters);
    // the builder grows if it needs to.
    FileLogger
        .logDebug(TAG, new StringBuilder(28).append("Firebase state becomes ")
            .append(signedIn).toString());
    return currentUser != null;
  }

  @Override
  public final void onBackPressed() {
    if (interactive) {
      finish();
      overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
      super.onBackPressed();
    }
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final ListSheetBinding binding =
        (ListSheetBinding) DataBinder.setContentView(this, R.layout.activity_settings);
    this.settingsAdapter = new SettingsAdapter();
    binding.tagList.setAdapter(this.settingsAdapter);
    SettingsAdapter adapter = this.settingsAdapter;
    SettingsViewModel viewModel = this.viewModel;
    // The adapter's listener, device settings and notification controller are set before
    // loadSettings runs. The view model is also added as a component-locator listener, which
    // onDestroy removes.
    adapter.listener = viewModel;
    viewModel.deviceSettings = viewModel.componentLocator.getModel(MobileUser.class);
    NotificationControllerFactory pairingManager = viewModel.pairingManager;
    viewModel.notificationController = new NotificationControllerImpl(pairingManager.context);
    viewModel.componentLocator.addListener(viewModel);
    viewModel.headerText.set(viewModel.getString(R.string.settings));
    viewModel.loadSettings();
    // Events are delivered on the main-thread scheduler to a SettingsActionHandler built around
    // this activity; onDestroy releases the Subscription.
    this.subscription = this.viewModel.events.observeOn(Schedulers.mainThread).f(new SettingsActionHandler(this)::accept);
    // The binding gets the view model last, after its header text is set and its settings are
    // loaded.
    binding.setViewModel(this.viewModel);
  }

  @Override
  protected final void onDestroy() {
    this.subscription.unsubscribe();
    SettingsViewModel settingsViewModel = this.viewModel;
    settingsViewModel.componentLocator.removeListener(settingsViewModel);
    Subscription subscription = settingsViewModel.interruptionSubscription;
    if (subscription != null) {
      subscription.unsubscribe();
      // Nulled after unsubscribing so that onPause and onDestroy never release the same
      // subscription twice.
      settingsViewModel.interruptionSubscription = null;
    }
    Subscription otherSubscription = settingsViewModel.unusedSubscription;
    if (otherSubscription != null) {
      otherSubscription.unsubscribe();
    }
    super.onDestroy();
  }

  @Override
  protected final void onPause() {
    super.onPause();
    SettingsViewModel settingsViewModel = this.viewModel;
    Subscription subscription = settingsViewModel.interruptionSubscription;
    if (subscription != null) {
      subscription.unsubscribe();
      settingsViewModel.interruptionSubscription = null;
    }
  }

  @Override
  protected final int getLayoutResId() {
    return R.string.settings_title;
  }
}
