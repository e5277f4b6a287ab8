/*
 * Opens the app settings screen from the ride configuration fragment; ActionObserver attaches it
 * to the permission-settings dialog.
 */
package unnamed;

import android.view.View;

public final class RetryClickListener2 implements View.OnClickListener {

  public final RideConfigFragment fragment;

  @Override
  public final void onClick(View view) {
    RideConfigFragment fragment2 = this.fragment;
    fragment2.startActivity(fragment2.utils.getAppSettingsIntent());
  }

  public RetryClickListener2(RideConfigFragment rideConfigFragment) {
    this.fragment = rideConfigFragment;
  }
}
