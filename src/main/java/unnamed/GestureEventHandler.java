/*
 * Handles one inference trigger for GestureEventSubscriber. It finds the gear whose serial number
 * equals the device's display name, reads vendor and product labels from the device's attached
 * components, and turns the inference id into a gesture name through InferenceMapper. An expired
 * product shows a message through every pin-expiry holder and delivers no gesture. Otherwise
 * SWIPE_IN, SWIPE_OUT and DOUBLE_TAP go only to a priority listener registered for that device
 * when one exists, and all other gestures, or those three without one, go to every gesture
 * listener.
 */
package unnamed;

import android.text.SpannableString;
import android.text.TextUtils;

public final class GestureEventHandler implements Runnable {
  public final DeviceTrigger event;

  public final GestureEventSubscriber subscriber;

  public GestureEventHandler(GestureEventSubscriber gestureEventSubscriber, DeviceTrigger trigger) {
    super();
    this.subscriber = gestureEventSubscriber;
    this.event = trigger;
  }

  @Override
  public final void run() {
    GestureEventSubscriber eventSubscriber = this.subscriber;
    DeviceTrigger trigger = this.event;
    // The cast relies on the subscription filter (kind 0) passing only InferenceEvent triggers.
    InferenceEvent inferenceEvent = (InferenceEvent) trigger.event;

    int loggedInferenceId = inferenceEvent.inferenceId;

    String s = GestureManager.TAG;

    StringBuilder sb = new StringBuilder(30);
    sb.append("JQInferenceEvent # ");

    sb.append(loggedInferenceId);
    FileLogger.logDebug(s, sb.toString());

    GestureManager gestureManager = eventSubscriber.gestureManager;
    int inferenceId = inferenceEvent.inferenceId;
    JqDevice device = trigger.device;

    // A null name logs this and then falls through to the inactive-gear warning at the end.
    if (device.getDisplayName() == null) {
      FileLogger.logInfo(GestureManager.TAG, "Device is not ready to accept Gestures");
    } else {
      for (GearItem gearItem : GearManager.getInstance().gearItems) {
        if (EqualityUtil.equal(gearItem.garment.getSerialNumber(), device.getDisplayName())) {
          sb = new StringBuilder("Sending Inference to gear ");
          sb.append(device.getDisplayName());
          FileLogger.logDebug(GestureManager.TAG, sb.toString());

          FileLogger.logDebug(GestureManager.TAG, "Gesture received for Active Gear!");

          String productId = null;
          String vendorId = null;

          // When several components are attached, the last one in the view supplies both labels;
          // with none attached, both stay null.
          for (Component component : device.getDevicesView()) {
            if (!component.isDetached()) {
              vendorId = component.vendorLabel();
              productId = component.productLabel();
            }
          }

          if (AppInfoProvider.isProductExpired(productId, vendorId)) {
            sb = new StringBuilder();
            sb.append("Product is expired");
            sb.append(productId);
            sb.append(vendorId);
            sb.append("Further execution is blocked.");
            FileLogger.logDebug(GestureManager.TAG, sb.toString());

            for (AppHolder holder : gestureManager.pinExpiryListeners) {
              holder.app.bleDeviceCache.showMessage(
                  SpannableString.valueOf("Your Product Pin is expired, Please contact Jacquard Admin team for renewal"),
                  3, AnimationUtils2.mapToViewType(3));
            }
          } else {
            // Empty labels only produce a warning; the mapper is still called with them.
            if (TextUtils.isEmpty(vendorId) || TextUtils.isEmpty(productId)) {
              sb = new StringBuilder();
              sb.append("VendorID or ProducId is Empty # vendorId Empty ? ");
              sb.append(TextUtils.isEmpty(vendorId));
              sb.append(" # productId Empty ? #");
              sb.append(TextUtils.isEmpty(productId));
              FileLogger.logWarning(GestureManager.TAG, sb.toString());
            }

            String gestureName = InferenceMapper.getGestureName(inferenceId, vendorId, productId);
            sb = new StringBuilder("sendInferenceEvent # ");
            sb.append(gestureName);
            FileLogger.logDebug(GestureManager.TAG, sb.toString());

            if (gestureName.equals("SWIPE_IN") || gestureName.equals("SWIPE_OUT")
                || gestureName.equals("DOUBLE_TAP")) {
              if (device.getDisplayName() == null) {
                FileLogger.logDebug(GestureManager.TAG, "sendPriorityEvents # device gearId is null");
              } else if (gestureManager.priorityListeners.containsKey(device.getDisplayName())) {
                gestureManager.priorityListeners.get(device.getDisplayName()).onGestureEvent(gestureName, device);
                return;
              }
            }

            for (GestureListener listener : gestureManager.gestureListeners) {
              listener.onGestureEvent(gestureName, device);
            }
          }
          // Only the first matching gear is handled.
          return;
        }
      }

      // Reached when no gear matches; the inactive-gear warning below is logged as well.
      sb = new StringBuilder("No Gear found for ");
      sb.append(device.getDisplayName());
      FileLogger.logWarning(GestureManager.TAG, sb.toString());
    }

    sb = new StringBuilder("Gesture received for Inactive Gear! ");
    sb.append(device);
    sb.append(" ");
    sb.append(device.getDevicesView());
    sb.append("  ");
    sb.append(gestureManager.activeGears);
    FileLogger.logWarning(GestureManager.TAG, sb.toString());
  }

}
