/*
 * Click listener that starts the intent carried by the permission dialog parameters;
 * PermissionStateObserver attaches it to the settings dialog.
 */
package unnamed;

import android.view.View;

public final class PermissionRationaleClickListener implements View.OnClickListener {

  public final RemoteCameraConfigFragment fragment;
  public final PermissionDialogParams rationale;

  public PermissionRationaleClickListener(RemoteCameraConfigFragment fragment,
      PermissionDialogParams rationale) {
    this.fragment = fragment;
    this.rationale = rationale;
  }

  @Override
  public final void onClick(View viewobj) {
    fragment.startActivity(rationale.intent);
  }
}
