package io.intrepid.bose_bmap.interfaces;

import io.intrepid.bose_bmap.model.ConnectedBoseDevice;
import io.intrepid.bose_bmap.model.ScannedBoseDevice;
import io.intrepid.bose_bmap.model.enums.BoseProductId;
import io.intrepid.bose_bmap.model.enums.MusicShareMode;
import io.intrepid.bose_bmap.model.enums.ProductType;

import java.util.ArrayList;

import unnamed.EventStream;

/**
 * Discovery and connection return streams. startMusicShareDiscovery also takes product type,
 * product id, GUID and the supported share modes.
 */
public interface DiscoveryInterface {
    EventStream<ScannedBoseDevice> startDiscovery();
    EventStream<ScannedBoseDevice> startMusicShareDiscovery(ProductType productType, BoseProductId boseProductId, String guid, ArrayList<MusicShareMode> musicShareModesSupported);
    EventStream<ConnectedBoseDevice> connectToScannedBoseDevice(ScannedBoseDevice device);
}
