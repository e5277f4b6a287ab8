/*
 * Runs on the fragment's uiHandler after PairingSubscriber's delay, and acts only while the
 * fragment is active. On success it records the tag address in the paired set and looks for an
 * already connected SDK device with that address. If one is found, it logs the connection and
 * finishes through onNegotiationComplete. If not, it waits on the SDK's connected stream through
 * NegotiationSubscriber. A false result goes to onPairingFailure.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.Set;

/**
 * Handles the result of a pairing attempt.
 */
public final class PairingCompleteTask implements Runnable {
  public final PairingSubscriber subscriber;
  public final Boolean success;

  public PairingCompleteTask(PairingSubscriber pairingSubscriber, Boolean bool) {
    this.subscriber = pairingSubscriber;
    this.success = bool;
  }

  @Override
  public final void run() {
    PairingSubscriber pairingSubscriber = this.subscriber;
    Boolean bool = this.success;
    // An inactive fragment makes the task do nothing, so a late result after teardown changes no
    // state.
    if (pairingSubscriber.fragment.isActive()) {
      if (bool.booleanValue()) {
        Bundle bundle = new Bundle();
        bundle.putString("address", pairingSubscriber.fragment.getTagAddress());
        bundle.putString("serialNumber", pairingSubscriber.fragment.getTagSerial());
        String str = PairingFragment.LOG_TAG;
        String tagAddress = pairingSubscriber.fragment.getTagAddress();
        StringBuilder sb = new StringBuilder(String.valueOf(tagAddress).length() + 21);
        sb.append("Saving Tag address as ");
        sb.append(tagAddress);
        FileLogger.logDebug(str, sb.toString());
        PairingFragment pairingFragment = pairingSubscriber.fragment;
        PreferencesStore preferencesStore = pairingFragment.preferences;
        String tagAddress2 = pairingFragment.getTagAddress();
        // An empty or null address is not stored. Otherwise the set is read, extended and written
        // back in one pass.
        if (!TextUtils.isEmpty(tagAddress2)) {
          Set<String> pairedGearAddresses = preferencesStore.getPairedGearAddresses();
          pairedGearAddresses.add(tagAddress2);
          preferencesStore.setPairedGearAddresses(pairedGearAddresses);
        }
        PairingFragment pairingFragment2 = pairingSubscriber.fragment;
        // The first connected device whose address matches the tag wins. connectedGear keeps any
        // earlier value when none matches.
        for (JqDevice device : GestureManager.getInstance2().jacquardSdk.connectedDevices) {
          if (Strings.equalsAddress(device.getBleAddress(), pairingFragment2.getTagAddress())) {
            pairingFragment2.connectedGear = device;
            break;
          }
        }
        JqDevice jqDevice = pairingFragment2.connectedGear;
        if (jqDevice != null) {
          EventLogger2 eventLogger2 = pairingFragment2.eventLogger;
          String revision = jqDevice.getRevision();
          String firmwareString = pairingFragment2.connectedGear.getFirmwareString();
          String deviceName = pairingFragment2.connectedGear.getDeviceName();
          eventLogger2.log(AnalyticsEvent.create(revision, firmwareString, deviceName, "ONBOARDING_TAG_CONNECTED", "Tag connected", "1"));
          pairingFragment2.onNegotiationComplete();
          return;
        }
        FileLogger.logDebug(PairingFragment.LOG_TAG, "Pairing is complete but waiting for negotiation to complete # ");
        PairingFragment pairingFragment3 = pairingFragment2;
        JacquardBleManager jacquardBleManager = GestureManager.getInstance2().jacquardSdk;
        // The subscription goes into the fragment's set, so k() cancels it if negotiation never
        // finishes.
        pairingFragment3.subscriptions.add(jacquardBleManager.connectedSubject.takeWhile(new TagAddressMatcher(pairingFragment3)).limitToTwo().subscribe(new NegotiationSubscriber(pairingFragment3)));
        return;
      }
      FileLogger.logDebug(PairingFragment.LOG_TAG, "onPairingFailure called");
      pairingSubscriber.fragment.onPairingFailure("Device not connected");
    }
  }
}
