/*
 * Talks to a Bluetooth device over an RFCOMM socket using BMAP packets. connect builds a
 * connection whose own thread opens the socket, sends a version request, then reads the stream and
 * cuts it into packets that it publishes on packetSubject. The request methods send a packet and
 * return a stream that waits on packetSubject for the matching reply. stop ends the read loop,
 * completes packetSubject and closes the socket. getConnectedDevice finds the device through a
 * Bluetooth profile proxy before connecting.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.factories.ProductInfoPackets;
import io.intrepid.bose_bmap.model.factories.SettingsPackets;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class BoseConnection implements Runnable {

  public static final String TAG = BoseConnection.class.getSimpleName();
  private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
  private static final BmapFunctionMapper ncPacketFilter = new BmapFunctionMapper(4);

  private static final BmapFunctionMapper productNameFilter = new BmapFunctionMapper(5);

  public final BluetoothDevice device;

  private OutputStream outputStream;
  public volatile boolean running = true;
  private BluetoothSocket socket;
  private final PublishSubject<BmapPacket> packetSubject;
  public final Subject2<BoseConnection> connectionSubject;
  public Thread thread;
  public final Observable2<NcLevel> ncLevels; 

  private BoseConnection(BluetoothDevice device) {
    this.packetSubject = PublishSubject.create();
    this.connectionSubject = Subject2.create();
    // ncLevels maps each incoming packet through BmapFunctionMapper(3). On an error it switches to
    // the EmptyObservable instance instead of passing the error on.
    this.ncLevels = this.packetSubject.flatMap(new BmapFunctionMapper(3)).onErrorResumeNext(new ConstantObservableFunction(EmptyObservable.INSTANCE));
    this.device = device;
  }

  public final Observable2<NcLevel> getNcLevel() {
    // Sends the Cnc request and takes the first level from ncLevels. BoseFunction mode 0 sends a
    // second request when that level has mode NONE or a maxLevel of at most 1.
    send(SettingsPackets.getCncPacket());
    return ncLevels.first().flatMap(new BoseFunction(this));
  }

  public final Observable2<String> getProductName() {
    send(SettingsPackets.getProductNameGetPacket());
    // The reply is the first packet that passes productNameFilter. BoseFunction mode 2 turns its
    // payload into a name.
    return packetSubject.filter(productNameFilter).first().map(new BoseFunction(this, 2));
  }

  public final Observable2<BoseConnection> setAncMode() {
    // Emits this connection only when the level from getNcLevel passes BmapFunctionMapper(1);
    // otherwise the stream ends with no value.
    return getNcLevel()
        .filter(new BmapFunctionMapper(1))
        .map(new BoseFunction(this, 1));
  }

  public final <T> Observable2<T> runRequest(Observable2<T> input) {
    Callback callback = new Callback(this);
    ObservableAction nextAction = NoOpActions.EMPTY;
    ObservableAction errorAction = NoOpActions.EMPTY;
    RequestObserver observer = new RequestObserver<>(nextAction, errorAction, callback);
    // Wraps input with a RequestObserver built on this connection's Callback, with no-op next and
    // error actions. ErrorCallback is attached for errors.
    return Observable2.create(new DoOnEachSubscribe<>(input, observer)).doOnError(new ErrorCallback(this));
  }

  public final void stop() {
    FileLogger.logVerbose(TAG, "Stopping BoseConnection");
    // The cleared flag stops the read loop before its next read. Closing the socket is what ends a
    // read already blocked inside run.
    this.running = false;
    this.thread.interrupt();
    this.packetSubject.onCompleted();
    BluetoothSocket openSocket = this.socket;
    if (openSocket != null) {
      try {
        openSocket.close();
      } catch (IOException e) {
        FileLogger.logWarningWithException(TAG, "", e);
      }
    }
  }

  public final void send(BmapPacket bmapPacket) {
    try {
      // outputStream is set only in run, after the socket connects, so send needs a connected
      // connection. A write failure fails packetSubject, which ends the reply streams built on it.
      this.outputStream.write(bmapPacket.getPacket());
      final String valueOf = String.valueOf(bmapPacket);
      FileLogger.logVerbose(TAG, new StringBuilder(11 + String.valueOf(valueOf).length()).append("Sent BMAP: ").append(valueOf).toString());
      this.outputStream.flush();
    } catch (IOException e) {
      this.packetSubject.onError(e);
      FileLogger.logErrorWithException(TAG, "", e);
    }
  }

  @Override
  public final void run() {
    try {
      this.socket = this.device.createRfcommSocketToServiceRecord(SPP_UUID);
      try {
        this.socket.connect();
      } catch (IOException e) {
        // A failed connect completes connectionSubject without a value, so subscribers of connect
        // see an empty stream. The finally block below still closes the socket.
        this.connectionSubject.onCompleted();
        final String valueOf = String.valueOf(this.device.getName());
        FileLogger.logError(TAG, valueOf.concat(" is probably not a Bose device"));
        return;
      }
      final String valueOf2 = String.valueOf(this.device.getName());
      FileLogger.logVerbose(TAG, valueOf2.length() != 0 ? "Connected to Bose BMAP SPP ".concat(valueOf2) : new String("Connected to Bose BMAP SPP "));
      InputStream inputStream = this.socket.getInputStream();
      this.outputStream = this.socket.getOutputStream();
      send(ProductInfoPackets.getBmapVersionPacket());
      // Waits up to five seconds for the first packet that passes ncPacketFilter, mapped by
      // BmapFunctionMapper(6), and hands the result or the timeout to BmapVersionCallback. The
      // subscription is made on this thread before the read loop starts, so the reply cannot
      // arrive unseen.
      this.packetSubject.filter(ncPacketFilter).first().map(new BmapFunctionMapper(6)).timeout(5, TimeUnit.SECONDS).subscribe(new BmapVersionCallback(this));

      try {
        // 259 bytes holds the largest packet: 4 leading bytes plus at most 255 payload bytes, as
        // given by byte 3.
        byte[] buffer = new byte[259];
        int filled = 0;
        FileLogger.logVerbose(TAG, "begin SPP read loop");
        while (true) {
          if (this.running) {
            // Each read appends after the leftover bytes already in the buffer. A result of -1
            // marks the end of the stream and ends the loop.
            int amount = inputStream.read(buffer, filled, buffer.length - filled);
            if (amount < 0) {
              break;
            }
            amount += filled;

            // Split the buffer into packets; byte 3 of each packet holds its payload length
            int index = 0;
            while (index + 3 < amount) {
              // For example, with 10 bytes read and byte 3 equal to 2, the first packet is bytes 0
              // to 5 and parsing resumes at index 6. At least four bytes must be present before
              // the length byte can be read.
              int packetLength = 4 + (0xFF & buffer[3 + index]);
              // A packet that runs past the bytes read ends parsing of this read. Its bytes are
              // kept at the start of the buffer and the next read appends to them.
              if (index + packetLength > amount) {
                break;
              }
              byte[] bmapPacket = new byte[packetLength];
              System.arraycopy(buffer, index, bmapPacket, 0, packetLength);
              BmapPacket packet = new BmapPacket(bmapPacket);
              final String packetStr = String.valueOf(packet);
              FileLogger.logVerbose(TAG, new StringBuilder(15 + String.valueOf(packetStr).length()).append("Received BMAP: ").append(packetStr).toString());
              PublishSubject publishSubject = this.packetSubject;
              // Packets are published only while packetSubject has not completed; stop completes
              // it.
              if (!publishSubject.isCompletedSuccessfully()) {
                this.packetSubject.onNext(packet);
              }
              index = packetLength + index;
            }
            // The bytes of an unfinished packet move to the start of the buffer. For example, an
            // amount of 10 with index 6 leaves filled at 4.
            filled = amount - index;
            System.arraycopy(buffer, index, buffer, 0, filled);
          } else {
            break;
          }
        }
        try {
          inputStream.close();
          this.outputStream.close();
        } catch (IOException e1) {
          FileLogger.logErrorWithException(TAG, "", e1);
        }
      } catch (Throwable th) {
        try {
          inputStream.close();
          this.outputStream.close();
        } catch (IOException e2) {
          FileLogger.logErrorWithException(TAG, "", e2);
        }
        throw th;
      }
    } catch (IOException e3) {
      this.packetSubject.onError(e3);
      FileLogger.logErrorWithException(TAG, "", e3);
    } finally {
      // The socket is closed on every exit from run, including a failed connect.
      if (this.socket != null) {
        try {
          this.socket.close();
        } catch (IOException e4) {
          FileLogger.logWarningWithException(TAG, "", e4);
        }
      }
    }
  }

  public static Observable2<BoseConnection> getConnectedDevice(Context context) {
    Subject2 subject = Subject2.create();
    // The profile proxy call runs only after subscription, and A2dpServiceListener feeds subject.
    // The first value then passes through two BmapFunctionMapper steps that yield the connection
    // stream.
    return whenSubscribed(subject, () -> BluetoothAdapter.getDefaultAdapter().getProfileProxy(context, new A2dpServiceListener(subject), 2))
        .first().flatMap(new BmapFunctionMapper(2)).flatMap(new BmapFunctionMapper());
  }

  public static Observable2<BoseConnection> connect(BluetoothDevice device) {
    // The connection thread starts once the caller subscribes. Callers only learn of success
    // through the returned stream.
    BoseConnection connection = new BoseConnection(device);
    connection.thread = new Thread(connection, new StringBuilder(18 + String.valueOf(String.valueOf(connection.device.getAddress())).length()).append("Bose BMAP SPP: ").append(connection.device.getAddress()).toString());
    // The thread is created here but starts only when a caller subscribes, after the subscription
    // to connectionSubject is in place.
    return whenSubscribed(connection.connectionSubject, connection.thread::start);
  }

  /**
   * The subject's stream, whose feeding starts only once a caller has subscribed: a subject tells
   * only the subscribers present, and a connection's requests are to run on its thread, before it
   * reads their replies.
   */
  private static <T> Observable2<T> whenSubscribed(Subject2<T> subject, Runnable start) {
    return Observable2.create(observable -> {
      Subscription subscription = subject.subscribe(new Observer2<>(observable));
      start.run();
      return subscription;
    });
  }
}
