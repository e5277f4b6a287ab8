package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import io.intrepid.bose_bmap.event.external.settings.ActionButtonPressEvent;
import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.factories.SettingsPackets;
import io.intrepid.bose_bmap.model.factories.WifiPackets;
import io.intrepid.bose_bmap.model.parsers.SettingsBmapPacketParser;
import io.intrepid.bose_bmap.model.parsers.WifiBmapPacketParser;
import io.intrepid.bose_bmap.model.wifi.AvailableNetwork;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The noise-cancelling requests that the library builds, answered by headphones and read back as
 * the level that the app's connection reports: replies, error replies and short packets.
 */
@RunWith(RobolectricTestRunner.class)
public class BmapReplyTest {

  private final BmapHeadphones headphones = new BmapHeadphones("Headphones", 11, 0, 0, 0b11);

  /** The level that the connection's ncLevels stream reports for a received packet. */
  private static NcLevel read(byte[] reply) {
    List<NcLevel> levels = new ArrayList<>();
    @SuppressWarnings("unchecked")
    Observable2<NcLevel> parsed =
        (Observable2<NcLevel>) new BmapFunctionMapper(3).call(new BmapPacket(reply));
    parsed.subscribe(levels::add);
    assertEquals(1, levels.size());
    return levels.get(0);
  }

  @Test
  public void cncSetRequestIsAnsweredWithTheNewLevel() {
    BmapPacket request = SettingsPackets.getCncSetGetPacket(4);
    // Settings block 1, CNC function 5, SET_GET operator 2, one payload byte: the level.
    assertArrayEquals(new byte[] {1, 5, 2, 1, 4}, request.getPacket());

    NcLevel level = read(headphones.answer(request.getPacket()));

    assertEquals(NcMode.CNC, level.mode);
    assertEquals(4, level.level);
    assertEquals(11, level.maxLevel);
  }

  @Test
  public void errorReplyCarriesItsCodeAndReadsAsNoNoiseControl() {
    // Level 11 of 11 levels (0 to 10) is out of range.
    byte[] reply = headphones.answer(SettingsPackets.getCncSetGetPacket(11).getPacket());

    assertEquals(BmapPacket.ERROR.INVALID_DATA, new BmapPacket(reply).getErrorCode());
    assertEquals(NcMode.NONE, read(reply).mode);
    assertEquals(0, headphones.getCncLevel());
  }

  @Test
  public void shortPackets() {
    // An error with no code byte is an unknown error.
    assertEquals(BmapPacket.ERROR.UNKNOWN, new BmapPacket(new byte[] {1, 5, 4, 0}).getErrorCode());
    // A reply shorter than its length byte says reads the missing bytes as zeros: level 0 of 11.
    NcLevel level = read(new byte[] {1, 5, 3, 2, 11});
    assertEquals(NcMode.CNC, level.mode);
    assertEquals(0, level.level);
    assertEquals(11, level.maxLevel);
    // A single level is nothing to switch between.
    assertEquals(NcMode.NONE, read(new byte[] {1, 5, 3, 2, 1, 0}).mode);
  }

  /** Hears the button events that the library posts. */
  public static class ButtonListener {
    final List<ActionButtonPressEvent> heard = new ArrayList<>();

    @Subscribe
    public void onButton(ActionButtonPressEvent event) {
      heard.add(event);
    }
  }

  @Test
  public void singleByteButtonsReplyReadsAsNoButton() {
    ButtonListener listener = new ButtonListener();
    EventBus.getDefault().register(listener);
    try {
      // Settings block 1, buttons function 9, STATUS operator 3, one payload byte.
      SettingsBmapPacketParser.getInstance(SettingsPackets.FACTORY)
          .parseBmapPacket(new BmapPacket(new byte[] {1, 9, 3, 1, 2}));
    } finally {
      EventBus.getDefault().unregister(listener);
    }
    assertEquals(1, listener.heard.size());
    assertFalse(listener.heard.get(0).isEnabled());
  }

  @Test
  public void scannedNetworkBssidReadsAsHardwareAddress() {
    // Wifi block 0x11, available networks function 2: a STATUS with one network, then the RESULT.
    byte[] status = new byte[44];
    status[0] = 0x11;
    status[1] = 2;
    status[2] = 3;
    status[3] = 40;
    byte[] ssid = "Home".getBytes();
    System.arraycopy(ssid, 0, status, 4, ssid.length);
    status[4 + 32] = 0x13;
    byte[] bssid = {(byte) 0xF0, (byte) 0x9F, (byte) 0xC2, 0x12, 0x34, 0x56};
    System.arraycopy(bssid, 0, status, 4 + 33, 6);
    status[4 + 39] = (byte) 0xC5;
    List<List<AvailableNetwork>> scans = new ArrayList<>();
    EventSubject<List<AvailableNetwork>> scan = new EventSubject<>();
    scan.subscribe(scans::add);
    WifiBmapPacketParser parser = WifiBmapPacketParser.getInstance(WifiPackets.FACTORY);
    parser.setAvailableNetworkPublishSubject(scan);
    parser.parseBmapPacket(new BmapPacket(status));
    parser.parseBmapPacket(new BmapPacket(new byte[] {0x11, 2, 6, 0}));

    assertEquals(1, scans.size());
    AvailableNetwork network = scans.get(0).get(0);
    assertEquals("Home", network.getSsid());
    assertEquals("F0:9F:C2:12:34:56", network.getBssid());
    assertEquals(69, network.getRssi());
  }
}
