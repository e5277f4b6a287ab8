/*
 * Maps a media action id from arg_1 to a simulated media key press, logging an analytics event for
 * each known action when the gear is found. Next, previous and play/pause send key codes 87, 88
 * and 85 as a down-then-up pair. Any other id sends nothing and reports failure with the
 * bad-gesture pattern. Stopping the ability sends code 127 to pause playback.
 */
package unnamed;

import android.os.Bundle;
import android.view.KeyEvent;

import com.google.jacquard.app.JQAbilityApplication;

public final class MediaControlAbility extends BaseAbility {

  public MediaControlAbility() {
    if (JQAbilityApplication.appContext != null) {
      injectDagger(((JQAbilityApplication) JQAbilityApplication.appContext).appComponent);
    }
  }

  private final void simulateMediaKeypress(int key) {
    // Locking on the instance keeps each down and up pair together when presses from different
    // threads overlap.
    synchronized (this) {
      // Action 0 is a key down and action 1 a key up, so each call makes one full press.
      KeyEvent keyDown = new KeyEvent(0, key);
      KeyEvent keyUp = new KeyEvent(1, key);
      MediaKeyHelper.dispatchMediaKeyEvent(keyDown);
      MediaKeyHelper.dispatchMediaKeyEvent(keyUp);
    }
  }

  @Override
  public final void execute(Bundle bundle, ExecutionCallback executionCallback) {
    LedPattern ledPattern;
    String string = bundle.getString("arg_1");
    GearItem gearBySerial = getGearItem(bundle.getString("arg_2"));
    // The code starts as the play/pause code, so the JQ_MUS_PLAYPAUSE case needs no assignment;
    // the default case sets 0 to mark an unknown action.
    int intKeyDown = 85;
    switch (string) {
      case "JQ_MUS_NEXT":
        if (gearBySerial != null) {
          String vendor_id3 = gearBySerial.garment.getVendorId();
          String product_id3 = gearBySerial.garment.getProductId();
          String sku3 = gearBySerial.garment.getSku();
          String gesture3 = bundle.getString("arg_3");
          AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create(vendor_id3, product_id3, sku3, "Ability_next_triggered", gesture3, (String) null));
        }
        intKeyDown = 87;
        break;
      case "JQ_MUS_PREV":
        if (gearBySerial != null) {
          String vendor_id2 = gearBySerial.garment.getVendorId();
          String product_id2 = gearBySerial.garment.getProductId();
          String sku2 = gearBySerial.garment.getSku();
          String gesture2 = bundle.getString("arg_3");
          AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create(vendor_id2, product_id2, sku2, "Ability_previous_triggered", gesture2, (String) null));
        }
        intKeyDown = 88;
        break;
      case "JQ_MUS_PLAYPAUSE":
        if (gearBySerial != null) {
          String vendor_id = gearBySerial.garment.getVendorId();
          String product_id = gearBySerial.garment.getProductId();
          String sku = gearBySerial.garment.getSku();
          String gesture = bundle.getString("arg_3");
          AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create(vendor_id, product_id, sku, "Ability_play_pause_triggered", gesture, (String) null));
        }
        break;
      default:
        intKeyDown = 0;
        break;
    }
    ExecutionResult executionResult = new ExecutionResult();
    // Zero means no key is sent.
    if (intKeyDown != 0) {
      simulateMediaKeypress(intKeyDown);
      executionResult.setSuccess(true);
      ledPattern = LedPattern.GESTURE_GOOD;
    } else {
      ledPattern = LedPattern.GESTURE_BAD;
      executionResult.setSuccess(false);
    }
    setAbilityPattern(bundle.getString("arg_2"), executionResult, ledPattern);
    // The message is the ability's class name, set after the pattern and before the callback
    // fires.
    executionResult.setMessage(getClass().getName());
    executionCallback.onExecutionComplete(executionResult);
  }

  @Override
  protected final void injectDagger(AbilityApplicationComponent abilityApplicationComponent) {
    abilityApplicationComponent.inject(this);
  }

  @Override
  public final void stop() {
    super.stop();
    // After speech stops, a pause key press is sent so playback does not continue.
    simulateMediaKeypress(127);
  }
}
