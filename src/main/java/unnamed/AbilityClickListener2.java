/*
 * Handles a tap on one gesture row. It reads the row's assigned ability id, reports a tap
 * analytics event when the fragment has a garment status, and asks the main activity to open a
 * screen with a bundle describing the gesture. A SHORT_COVER trigger opens the gesture info
 * screen, and every other trigger opens the ability chooser. The fragment comes from the owner's
 * weak reference, so a tap after it is gone does nothing. Any exception is logged, not thrown.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.google.jacquard.app.MainActivity;

/**
 * Opens the ability chooser or the gesture info screen for a tapped gesture row.
 */
final class AbilityClickListener2 implements View.OnClickListener {
  final BaseGestureItem owner;
  final GestureOption item;

  public AbilityClickListener2(final BaseGestureItem owner, final GestureOption item) {
    this.owner = owner;
    this.item = item;
  }

  @Override
  public final void onClick(View v) {
    try {
      final InteractFragment fragment = owner.fragmentRef.get();
      if (fragment == null) return;
      String abilityId = item.gestureInfo != null
          ? item.gestureInfo.getAbility_data().getAbility_id() : null;

      final GestureOption item = this.item;
      final String trigger = item.key;
      final String iconName = item.iconName;

      GearItem selectedGesture = fragment.getGarmentStatus();

      if (selectedGesture != null) {
        AnalyticsEvent analyticsEvent = AnalyticsEvent
            .create(selectedGesture.garment.getVendorId(), selectedGesture.garment.getProductId(),
                selectedGesture.garment.getSku(), "GESTURE_TAPPED", trigger,
                "1");
        fragment.garmentStore.onTagEvent(analyticsEvent);
      }

      String garmentSerial = fragment.garmentSession.getActiveGearSerialNumber();
      Bundle args = new Bundle();
      // The serial is added only while a gear is active, so the opened screen may get no
      // GARMENT_SERIAL key.
      if (garmentSerial != null) {
        args.putString("GARMENT_SERIAL", garmentSerial);
      }
      args.putString("GESTURE_ICON", iconName);
      args.putString("TRIGGER_SUB_TYPE", trigger);
      // ABILITY_ID is put even when it is null, as it is for a row with no assigned ability.
      args.putString("ABILITY_ID", abilityId);
      final MainActivity mainActivity = (MainActivity) fragment.mainActivity;
      if (!trigger.equals("SHORT_COVER")) {
        mainActivity.setFragmentByAction2("choose_ability", args);
      } else {
        mainActivity.setFragmentByAction2("gesture_info", args);
      }
    } catch (Exception e) {
      FileLogger.logErrorWithException(InteractFragment.TAG12, e.getMessage(), e);
    }
  }
}
