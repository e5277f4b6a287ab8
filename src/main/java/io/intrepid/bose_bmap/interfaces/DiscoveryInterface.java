/*
 * Declares device discovery. startDiscovery and startMusicShareDiscovery each yield an Observable2
 * of scanned devices, the second taking a product type, product id, GUID and music share modes.
 * connectToScannedBoseDevice turns a scanned device into an Observable2 of connected devices.
 */
package io.intrepid.bose_bmap.interfaces;

import io.intrepid.bose_bmap.model.ConnectedBoseDevice;
import io.intrepid.bose_bmap.model.ScannedBoseDevice;
import io.intrepid.bose_bmap.model.enums.BoseProductId;
import io.intrepid.bose_bmap.model.enums.MusicShareMode;
import io.intrepid.bose_bmap.model.enums.ProductType;

import java.util.ArrayList;

import unnamed.Observable2;

public interface DiscoveryInterface {
    Observable2<ScannedBoseDevice> startDiscovery();
    Observable2<ScannedBoseDevice> startMusicShareDiscovery(ProductType productType, BoseProductId boseProductId, String guid, ArrayList<MusicShareMode> musicShareModesSupported);
    Observable2<ConnectedBoseDevice> connectToScannedBoseDevice(ScannedBoseDevice device);
}
