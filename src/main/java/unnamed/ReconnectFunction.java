package unnamed;

import com.google.android.jacquard.firmware.update.DeviceUpdaterV2Impl;

import java.util.Set;

/**
 * The steps after a DFU execute. Step 1 takes the reconnected gear and refreshes its components;
 * step 0 takes the refreshed components and reports the update as executed.
 */
public final class ReconnectFunction implements Function2 {
  public final DeviceUpdaterV2Impl updater;
  public final Observable2<UpdateStateV2> updateSignal;
  public final JqDevice tag;
  public final UpdateData updateData;
  private final int step;

  public ReconnectFunction(DeviceUpdaterV2Impl updater, Observable2<UpdateStateV2> updateSignal,
      JqDevice tag, UpdateData updateData) {
    this(updater, updateSignal, tag, updateData, 0);
  }

  public ReconnectFunction(DeviceUpdaterV2Impl updater, Observable2<UpdateStateV2> updateSignal,
      JqDevice tag, UpdateData updateData, int step) {
    this.updater = updater;
    this.updateSignal = updateSignal;
    this.tag = tag;
    this.updateData = updateData;
    this.step = step;
  }

  @Override
  public final Object apply(Object value) {
    if (step == 1) {
      return updater.refreshDeviceComponent(updateSignal, tag, updateData, (JqDevice) value);
    }
    return updater.onDeviceComponentRefreshed(updateSignal, tag, updateData, (Set<Component>) value);
  }
}
