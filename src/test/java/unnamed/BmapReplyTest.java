package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import io.intrepid.bose_bmap.event.external.settings.ActionButtonPressEvent;
import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.factories.SettingsPackets;
import io.intrepid.bose_bmap.model.parsers.SettingsBmapPacketParser;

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
}
