/*
 * Click handler that dismisses the owner fragment's evalKitDialog and does nothing else.
 */
package unnamed;

import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {

  public final GearTypeSelectFragment owner;

  public DismissDialogListener(GearTypeSelectFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {

    owner.evalKitDialog.dismiss();
  }
}
