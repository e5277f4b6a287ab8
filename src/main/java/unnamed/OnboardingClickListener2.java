/*
 * Handles the add-gear click and the connection dialog's button. When the device is offline it
 * shows the connection dialog again; otherwise it starts the adapter's firmware interruption
 * check. Both mode branches do the same thing.
 */
package unnamed;

import android.view.View;

import com.google.jacquard.app.JQAbilityApplication;

public final class OnboardingClickListener2
implements View.OnClickListener
{
  final GearListAdapter adapter;
  /**
   * Left at 0 by the single-argument constructor. GearListAdapter passes 1 for the add row.
   */
  private int mode;

  public OnboardingClickListener2(GearListAdapter adapter)
  {
    this.adapter = adapter;
  }

  public OnboardingClickListener2(GearListAdapter adapter, int mode)
  {
    this.mode = mode;
    this.adapter = adapter;
  }

  @Override
  public final void onClick(View view)
  {
    switch (this.mode)
    {
    case 0:
      if (!LocationSettingsUtils.isNetworkConnected(JQAbilityApplication.appContext))
      {
        this.adapter.showConnectionDialog();
        return;
      }
      this.adapter.checkFirmwareInterruption();
      return;
    default:
      GearListAdapter gearListAdapter = this.adapter;
      if (!LocationSettingsUtils.isNetworkConnected(JQAbilityApplication.appContext))
      {
        gearListAdapter.showConnectionDialog();
        return;
      }
      gearListAdapter.checkFirmwareInterruption();
      return;
    }
  }
}
