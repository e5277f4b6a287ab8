package com.google.jacquard.app.camera;

import android.os.Bundle;

import com.google.jacquard.app.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BaseActivity;
import unnamed.CameraDialogClickListener;
import unnamed.CameraFragment;
import unnamed.DialogHelper;
import unnamed.DialogViewModel2;
import unnamed.FragmentTransaction;
import unnamed.JacquardUtils;
import unnamed.PermissionGate;
import unnamed.PermissionsResultEvent;
import unnamed.SkinnedDialog;

/**
 * Hosts the remote camera once its permissions are granted; when they are denied, a dialog offers
 * the app's settings or leaves.
 */
public class CameraActivity extends BaseActivity {

  private static final String ABILITY = "JQ_REMOTE_CAMERA";

  // Injected by ActivityMembersInjector, case 2.
  public JacquardUtils cameraUtils;
  public PermissionGate permissionRequester;

  public SkinnedDialog permissionDialog;
  /** Set when the app's settings were opened from the dialog; checked again on resume. */
  public boolean settingsOpened;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_camera);
    if (savedInstanceState == null) {
      if (permissionRequester.isConfigured(ABILITY, null, false)) {
        showCamera();
      } else {
        // The result comes back as a PermissionsResultEvent.
        permissionRequester.requestActionPermission(this, ABILITY);
      }
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (settingsOpened) {
      settingsOpened = false;
      if (permissionRequester.isConfigured(ABILITY, null, false)) {
        showCamera();
      } else {
        showPermissionDialog();
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPermissionsResultEvent(PermissionsResultEvent event) {
    if (event.permissionsDenied == null || event.permissionsDenied.isEmpty()) {
      showCamera();
    } else {
      showPermissionDialog();
    }
  }

  private void showCamera() {
    if (isFinishing() || cs().findFragmentById(R.id.container) != null) {
      return;
    }
    FragmentTransaction transaction = cs().beginTransaction();
    transaction.u(R.id.container, new CameraFragment());
    transaction.i();
  }

  private void showPermissionDialog() {
    DialogViewModel2 viewModel = new DialogViewModel2();
    viewModel.title.e(getString(R.string.camera_permission_title));
    viewModel.message.e(getString(R.string.camera_permission_message));
    viewModel.positiveText.e(getString(R.string.camera_permission_positive));
    viewModel.negativeText.e(getString(R.string.dialog_no_thanks));
    // Allow opens the app's settings; the other button leaves the camera.
    permissionDialog = DialogHelper.createDialog(this, viewModel,
        new CameraDialogClickListener(this, 1), new CameraDialogClickListener(this), false);
    permissionDialog.show();
  }

  @Override
  protected int getLayoutResId() {
    return 0;
  }
}
