package unnamed;

import android.content.IntentSender;

/** Maps a companion device or an intent sender through the activity. */
public final class UpgradeResultFunction implements Function2 {

  public final BaseActivity activity;
  private int kind;

  public UpgradeResultFunction(BaseActivity activity) {
    this.activity = activity;
  }

  public UpgradeResultFunction(BaseActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object apply(Object obj) {
    // kind 0 expects a CompanionDevice. Any other kind expects an IntentSender, and the launch
    // outcome is mapped by TileFunctions mode 16. The one-argument constructor gives kind 0.
    switch (kind) {
      case 0:
        return this.activity.isDeviceAssociated((CompanionDevice) obj);
      default:
        return this.activity.launchIntentSender((IntentSender) obj)
            .map(new TileFunctions(16));
    }
  }
}
