package io.intrepid.bose_bmap;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.intrepid.bose_bmap.model.BluetoothLocationEnabledHolder;

/**
 * Feeds the bluetooth-enabled relay from BluetoothAdapter.ACTION_STATE_CHANGED: true once the
 * adapter is on, false once it is off. Turning on and off in between change nothing.
 */
public class BluetoothEnabledReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    if (!BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
      return;
    }
    final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
    if (state == BluetoothAdapter.STATE_ON) {
      BluetoothLocationEnabledHolder.getBluetoothEnabledBehaviorRelay().accept(true);
    } else if (state == BluetoothAdapter.STATE_OFF) {
      BluetoothLocationEnabledHolder.getBluetoothEnabledBehaviorRelay().accept(false);
    }
  }
}
