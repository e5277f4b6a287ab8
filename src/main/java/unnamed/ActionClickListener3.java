package unnamed;

import android.view.View;

/**
 * Attaches the gear the host's helper currently holds.
 */
public final class ActionClickListener3 implements View.OnClickListener {
  public final EtaConfigFragment host;

  @Override
  public void onClick(View view) {
    host.attachGear(host.helper.getGear());
  }

  public ActionClickListener3(EtaConfigFragment host) {
    this.host = host;
  }
}
