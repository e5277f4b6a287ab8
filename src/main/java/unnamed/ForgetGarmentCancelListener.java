/*
 * Negative button of the forget dialog. Declining reloads the device state, so the screen shows
 * the current connection again.
 */
package unnamed;

import android.view.View;

public final class ForgetGarmentCancelListener implements View.OnClickListener {

  public final GarmentDetailsFragment2 fragment;

  public ForgetGarmentCancelListener(GarmentDetailsFragment2 fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.loadDevice();
  }
}
