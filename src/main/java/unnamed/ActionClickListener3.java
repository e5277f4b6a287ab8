package unnamed;

import android.view.View;

/**
 * Positive button of the permission settings dialog: opens this app's settings.
 */
public final class ActionClickListener3 implements View.OnClickListener {
  public final EtaConfigFragment host;

  @Override
  public void onClick(View view) {
    host.startActivity(host.helper.getAppSettingsIntent());
  }

  public ActionClickListener3(EtaConfigFragment host) {
    this.host = host;
  }
}
