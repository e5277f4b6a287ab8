/*
 * Translates Bluetooth system broadcasts into events posted on the default EventBus. It handles
 * three broadcasts: A2DP profile connection changes, headset profile connection changes and bond
 * state changes. For each, it reads the new and previous state from the intent and posts at most
 * one event. Connected and bonded events carry the device, while disconnect and failure events
 * carry nothing. Transitions matching none of the checks, such as moving into a connecting state,
 * post nothing, and other actions are ignored.
 */
package io.intrepid.bose_bmap;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.intrepid.bose_bmap.event.bmap_internal.A2dpConnectedEvent;
import io.intrepid.bose_bmap.event.bmap_internal.A2dpDisconnectedEvent;
import io.intrepid.bose_bmap.event.bmap_internal.A2dpFailedEvent;
import io.intrepid.bose_bmap.event.bmap_internal.BondDisconnectedEvent;
import io.intrepid.bose_bmap.event.bmap_internal.BondFailedEvent;
import io.intrepid.bose_bmap.event.bmap_internal.BondSuccessfulEvent;
import io.intrepid.bose_bmap.event.bmap_internal.HfpConnectedEvent;
import io.intrepid.bose_bmap.event.bmap_internal.HfpDisconnectedEvent;

import org.greenrobot.eventbus.EventBus;

public class BluetoothConnectionReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    // Read once for all branches, but only the connected and bonded events pass it on.
    final BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
    final String action = intent.getAction();

    switch (action) {
      case BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED: {
        // Missing extras default to disconnected, so an intent without a previous state never
        // counts as a drop from connected or a failed attempt.
        final int state = intent.getIntExtra(BluetoothA2dp.EXTRA_STATE, BluetoothA2dp.STATE_DISCONNECTED);
        final int prevState = intent.getIntExtra(BluetoothA2dp.EXTRA_PREVIOUS_STATE, BluetoothA2dp.STATE_DISCONNECTED);

        if (state == BluetoothA2dp.STATE_CONNECTED) {
          EventBus.getDefault().post(new A2dpConnectedEvent(device));
          break;
        }

        // Both disconnecting and disconnected count as a drop, as long as the previous state was
        // connected.
        if ((state == BluetoothA2dp.STATE_DISCONNECTED || state == BluetoothA2dp.STATE_DISCONNECTING) && prevState == BluetoothA2dp.STATE_CONNECTED) {
          EventBus.getDefault().post(new A2dpDisconnectedEvent());
          break;
        }

        // Only a direct connecting-to-disconnected step is a failure; connecting to disconnecting
        // matches no rule and posts nothing.
        if (state == BluetoothA2dp.STATE_DISCONNECTED && prevState == BluetoothA2dp.STATE_CONNECTING) {
          EventBus.getDefault().post(new A2dpFailedEvent());
          break;
        }
        break;
      }

      case BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED: {
        final int state = intent.getIntExtra(BluetoothHeadset.EXTRA_STATE, BluetoothHeadset.STATE_DISCONNECTED);
        final int prevState = intent.getIntExtra(BluetoothHeadset.EXTRA_PREVIOUS_STATE, BluetoothHeadset.STATE_DISCONNECTED);

        if (state == BluetoothHeadset.STATE_CONNECTED) {
          EventBus.getDefault().post(new HfpConnectedEvent(device));
          break;
        }

        // The headset branch has no failure check, so an attempt that goes from connecting to
        // disconnected posts nothing here.
        if ((state == BluetoothHeadset.STATE_DISCONNECTED || state == BluetoothHeadset.STATE_DISCONNECTING) && prevState == BluetoothHeadset.STATE_CONNECTED) {
          EventBus.getDefault().post(new HfpDisconnectedEvent());
          break;
        }
        break;
      }

      case BluetoothDevice.ACTION_BOND_STATE_CHANGED: {
        final int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);
        final int prevState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_NONE);
        if (state == BluetoothDevice.BOND_BONDED) {
          EventBus.getDefault().post(new BondSuccessfulEvent(device));
          break;
        }

        // A bond that was complete and is removed counts as a disconnect, while one dropped
        // mid-pairing (bonding to none) counts as a failure.
        if ((state == BluetoothDevice.BOND_NONE) && (prevState == BluetoothDevice.BOND_BONDED)) {
          EventBus.getDefault().post(new BondDisconnectedEvent());
          break;
        }

        if ((state == BluetoothDevice.BOND_NONE) && (prevState == BluetoothDevice.BOND_BONDING)) {
          EventBus.getDefault().post(new BondFailedEvent());
          break;
        }
        break;
      }
    }
  }
}
