package io.intrepid.bose_bmap.service;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import io.intrepid.bose_bmap.event.bmap_internal.A2dpDisconnectedEvent;
import io.intrepid.bose_bmap.event.bmap_internal.BmapPacketReceivedEvent;
import io.intrepid.bose_bmap.event.bmap_internal.BondDisconnectedEvent;
import io.intrepid.bose_bmap.event.bmap_internal.HfpDisconnectedEvent;
import io.intrepid.bose_bmap.event.bmap_internal.SendBmapPacketEvent;
import io.intrepid.bose_bmap.event.bmap_internal.SppConnectedEvent;
import io.intrepid.bose_bmap.event.bmap_internal.SppDisconnectedEvent;
import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.BmapPacketLogEntry;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * <p>
 * Class for managing the connection to Spp devices and sending and receiving data on the
 * connection.
 *
 */
public class SppConnectionManager {

    /**
     * connectedThread is changed only under connectedThreadProtector, together with state.
     */
    private ConnectedThread connectedThread;
    private ConnectingThread connectingThread;

    // This serves as a lock for both connecting and disconnecting
    private final Object connectedThreadProtector = new Object();

    /**
     * The Spp UUID of the device
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * IDLE and DISCONNECTED both mean there is no link. IDLE comes from an explicit cancel and
     * DISCONNECTED from a lost link or a failed connect.
     */
    enum STATE {
        IDLE,
        CONNECTING,
        CONNECTED,
        DISCONNECTING,
        DISCONNECTED
    }

    /**
     * The current state of the connection
     */
    private STATE state = STATE.IDLE;

    /**
     * Class gets instantiated in implementation of {@link BluetoothService}, so this registers with the event bus
     */
    public SppConnectionManager() {
        EventBus.getDefault().register(this);
    }

    /**
     * Disconnects the current connected thread
     */
    private void cancelConnectedThread() {
        if (connectedThread != null) {
            connectedThread.cancel();
            connectedThread = null;
        }
    }

    /**
     * Disconnects the current connecting thread
     */
    private void cancelConnectingThread() {
        if (connectingThread != null) {
            connectingThread.cancel();
            connectingThread = null;
        }
    }

    /**
     * Starts the connected thread for a socket that has just been connected
     */
    private void connectedToBluetoothDevice(final BluetoothSocket socket) {
        // State becomes CONNECTED only after the reader thread has started, so
        // onSendBmapPacketEvent never picks up a thread that is not running.
        synchronized (connectedThreadProtector) {
            connectedThread = new ConnectedThread(socket);
            connectedThread.start();
            setState(STATE.CONNECTED);
        }

        // Posted outside the lock, so subscribers run without holding it.
        EventBus.getDefault().post(new SppConnectedEvent());
    }

    /**
     * Handles disconnecting from a device
     */
    private void disconnected() {
        // Closing the socket makes ConnectedThread.run call this again. By then state is
        // DISCONNECTED, so one lost link posts one SppDisconnectedEvent. After
        // cancelConnectionAttempt, state is IDLE and nothing is posted.
        final boolean wasConnected;
        synchronized (connectedThreadProtector) {
            wasConnected = state == STATE.CONNECTED;
            if (wasConnected) {
                setState(STATE.DISCONNECTED);
                cancelConnectedThread();
            }
        }

        if (wasConnected) {
            EventBus.getDefault().post(new SppDisconnectedEvent());
        }
    }

    /**
     * Cancels the current connection attempt and any existing connection
     */
    public void cancelConnectionAttempt() {
        // Closing the socket makes a blocking connect() fail with an IOException, which
        // ConnectingThread only prints.
        cancelConnectingThread();
        synchronized (connectedThreadProtector) {
            cancelConnectedThread();
            // IDLE rather than DISCONNECTED, so when the closed socket's IOException reaches
            // disconnected(), no event is posted.
            setState(STATE.IDLE);
        }
    }

    /**
     * Attempts to connect to the provided {@code BluetoothDevice}
     *
     * @param device the device to connect to
     */
    public void connectToBluetoothDevice(final BluetoothService.BluetoothDeviceHolder device) {
        // A request made while CONNECTING is dropped rather than queued.
        if (state != STATE.CONNECTING) {
            synchronized (connectedThreadProtector) {
                setState(STATE.CONNECTING);
                cancelConnectedThread();
            }
            connectingThread = new ConnectingThread(device.getDevice());
            connectingThread.start();
        }
    }

    /**
     * Any of the three disconnect events tears down the SPP link, and it does not matter which
     * arrives first.
     */
    @Subscribe
    public void onA2dpDisconnectedEvent(final A2dpDisconnectedEvent e) {
        disconnected();
    }

    @Subscribe
    public void onBondDisconnectedEvent(final BondDisconnectedEvent e) {
        disconnected();
    }

    @Subscribe
    public void onHfpDisconnectedEvent(final HfpDisconnectedEvent e) {
        disconnected();
    }

    /**
     * Sends the supplied {@code BmapPacket} to the device
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onSendBmapPacketEvent(final SendBmapPacketEvent event) {
        // ThreadMode.BACKGROUND keeps the blocking socket write off the main thread when the event
        // is posted from there. The reference is copied under the lock and written outside it, so
        // a slow write does not hold up state changes.
        ConnectedThread connectedThread = null;
        synchronized (connectedThreadProtector) {
            if (state == STATE.CONNECTED && this.connectedThread != null) {
                connectedThread = this.connectedThread;
            }
        }

        // Packets sent while not connected are dropped with no log entry.
        if (connectedThread != null) {
            final BmapPacket packet = event.getBmapPacket();
            packet.logSentPacket(BmapPacketLogEntry.Transport.BT);
            connectedThread.write(packet.getPacket());
        }
    }

    /**
     * Should be called when the Service is destroyed
     */
    public void onServiceDestroyed() {
        // Unregistering first stops bus events from reaching this object while the connection is
        // torn down.
        EventBus.getDefault().unregister(this);
        cancelConnectionAttempt();
    }

    /**
     * Sets the state of the connection
     *
     * @param state the state to set it to
     */
    public void setState(final STATE state) {
        synchronized (connectedThreadProtector) {
            this.state = state;
        }
    }

    public STATE getState() {
        return state;
    }

    /**
     * Thread for transferring data after a connection is established to a {@code BluetoothDevice}
     */
    private class ConnectedThread extends Thread {
        private static final String THREAD_NAME = "CONNECTED_THREAD";

        private BluetoothSocket socket;
        private InputStream inputStream;
        private OutputStream outputStream;
        private int pendingLength = 0;

        /**
         * The maximum amount of data that will be read at one time
         */
        private static final int MAX_READ_BUFFER_SIZE = 259;

        public ConnectedThread(final BluetoothSocket socket) {
            this.socket = socket;

            InputStream tmpIn = null;
            OutputStream tmpOut = null;

            try {
                tmpIn = socket.getInputStream();
                tmpOut = socket.getOutputStream();
            } catch (final IOException e) {
                e.printStackTrace();
            }

            inputStream = tmpIn;
            outputStream = tmpOut;
        }

        /**
         * Reads the data from the stream and creates data packets out of it
         *
         * @param dataLength the number of bytes held in data. Used to fill the array
         * @param data       the data that was received from the stream
         */
        private void receiveDataPackets(final int dataLength, final byte[] data) {
            // A packet's length is its byte 3 plus 4. With data[index + 3] == 5 the packet spans 9
            // bytes. The while condition keeps byte 3 inside the read before it is used, and the
            // loop stops at the first packet that runs past dataLength.
            int index = 0;
            while ((index + 3) < dataLength) {
                int length = (data[index + 3] & 0xff) + 4;
                if ((index + length) <= dataLength) {
                    final byte[] rawData = new byte[length];
                    System.arraycopy(data, index, rawData, 0, length);
                    index += length;
                    // Each packet gets its own copied array, because data is overwritten by the
                    // next read.
                    EventBus.getDefault().post(new BmapPacketReceivedEvent(new BmapPacket(rawData)));
                } else {
                    break;
                }
            }
            // Bytes of an incomplete packet are moved to the front of data for the next read.
            pendingLength = Math.max(0, dataLength - index);
            if (index > 0 && pendingLength > 0) {
                System.arraycopy(data, index, data, 0, pendingLength);
            }
        }

        public void cancel() {
            try {
                socket.close();
            } catch (final IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void run() {
            byte[] data;
            // 259 is 255, the largest length byte, plus the 4 bytes up to and including the length
            // byte, so one read can hold one full packet.
            data = new byte[MAX_READ_BUFFER_SIZE];
            setName(THREAD_NAME);
            int bytesRead;
            try {
                while (true) {
                    // The loop ends only through an exception. cancel() closing the socket makes
                    // the blocked read throw IOException.
                    bytesRead = inputStream.read(data, pendingLength, data.length - pendingLength);
                    receiveDataPackets(pendingLength + bytesRead, data);
                }
            } catch (final IOException e) {
                disconnected();
                e.printStackTrace();
            }
        }

        /**
         * Writes the supplied data down the SPP Stream
         *
         * @param data the data to write down the BT Stream
         */
        public void write(final byte[] data) {
            try {
                // This runs on the bus delivery thread, not on this thread. An IOException here
                // marks the link as lost, just like a failed read.
                outputStream.write(data);

                outputStream.flush();
            } catch (final IOException e) {
                disconnected();
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles connecting to a {@code BluetoothDevice} in a separate thread
     */
    private class ConnectingThread extends Thread {
        private static final String THREAD_NAME = "CONNECTING_THREAD";

        private BluetoothDevice device;
        private BluetoothSocket socket;

        public ConnectingThread(final BluetoothDevice device) {
            this.device = device;
            try {
                // The RFCOMM socket is created here but connected in run(), so the blocking
                // connect stays off the caller's thread.
                socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
            } catch (final IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * Closing the socket makes a blocking connect() in run() fail with IOException.
         */
        public void cancel() {
            if (socket == null) {
                return;
            }
            try {
                socket.close();
            } catch (final IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void run() {
            setName(THREAD_NAME);
            if (socket == null) {
                return;
            }

            try {
                // A socket that could not be created leaves state at CONNECTING. Further
                // connectToBluetoothDevice calls are then ignored until cancelConnectionAttempt
                // sets IDLE. A failed connect sets DISCONNECTED, so the next request connects.
                socket.connect();

                connectedToBluetoothDevice(socket);
            } catch (final IOException e) {
                // A cancelled attempt is no longer connectingThread and leaves state alone.
                if (connectingThread == this) {
                    setState(STATE.DISCONNECTED);
                }
                e.printStackTrace();
            }
        }
    }
}
