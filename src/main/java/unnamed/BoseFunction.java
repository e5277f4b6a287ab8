/*
 * Three transforms for BoseConnection's reply streams, chosen by mode. Mode 0, which the
 * one-argument constructor leaves, turns a level into a stream of levels. Mode 1 turns a level
 * into the connection itself. Any other mode reads a product name from a packet.
 */
package unnamed;

import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.factories.SettingsPackets;

import java.io.UnsupportedEncodingException;

final class BoseFunction implements ObservableFunction {

  final BoseConnection connection;

  private int mode;

  // ObservableFunction

  @Override
  public final Object call(Object object) {
    switch (mode) {
      case 0: return mode0i(object);
      case 1: return mode1i(object);
      default: return mode2i(object);
    }
  }

  private final String mode2i(Object object) {
    final BmapPacket bmapPacket = (BmapPacket) object;
    try {
      // The low bit of the first payload byte picks the source of the name. When the bit is clear,
      // the rest of the payload is the name in UTF-8: a first byte of 0 followed by the bytes of
      // Foo gives Foo.
      final int status = bmapPacket.getDataPayload()[0] & 1;
      final String name;
      if (status != 0) { // Low bit set: fall back to the Bluetooth device name
        name = connection.device.getName();
      } else {
        final byte[] data = new byte[bmapPacket.getDataPayload().length - 1];
        System.arraycopy(bmapPacket.getDataPayload(), 1, data, 0, bmapPacket.getDataPayload().length - 1);
        name = new String(data, "UTF-8");
      }
      return name;
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException(e);
    }
  }

  private final BoseConnection mode1i(Object object) {
    final NcLevel nc2 = (NcLevel) object;
    return connection;
  }

  private final Observable2 mode0i(Object object) {
    final NcLevel ncLevel = (NcLevel) object;
    // A level with mode NONE or a maxLevel of 0 or 1 triggers an Anr request and waits for the
    // next level from ncLevels. Otherwise the level passes through as a single-value stream.
    if (ncLevel.mode == NcMode.NONE || ncLevel.maxLevel <= 1) {
      connection.send(SettingsPackets.getAnrGetPacket());
      return connection.ncLevels.first();
    } else {
      return ScalarObservable.create(ncLevel);
    }
  }

  // Constructors

  public BoseFunction(BoseConnection conn) {
    this.connection = conn;
  }

  public BoseFunction(BoseConnection connection, int mode) {
    this.mode = mode;
    this.connection = connection;
  }
}
