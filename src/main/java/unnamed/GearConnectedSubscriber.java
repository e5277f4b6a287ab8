/*
 * Handles a gear-connected event in a fixed order: it logs the gear's name, updates the lifecycle
 * service for the app, enables NLService, stores the gear in GearManager and saves its tag on the
 * main thread.
 */
package unnamed;

import com.google.atap.jacquard.NLService;
import com.google.jacquard.app.JQAbilityApplication;
import com.google.jacquard.app.LifecycleService;

public final class GearConnectedSubscriber extends EventSubscriber {

  final JQAbilityApplication app;

  @Override
  public final void onNext(Object obj) {
    JqDevice gear = (JqDevice) obj;
    String str = JQAbilityApplication.logTag;
    String str2 = "Gear Connected : ";
    String valueOf = String.valueOf(gear.getDisplayName());
    // Both branches log the same text; an empty name logs just the prefix.
    Logger.logDebug(str, valueOf.length() != 0 ? str2.concat(valueOf) : new String(str2));
    LifecycleService.updateService(this.app);
    NLService.setEnabled(true);
    GearManager.getInstance().updateGear(gear);
    TagUtils.saveTagOnMainThread(gear, JQAbilityApplication.appContext);
  }

  public GearConnectedSubscriber(JQAbilityApplication jQAbilityApplication) {
    this.app = jQAbilityApplication;
  }
}
