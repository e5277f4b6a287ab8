/*
 * Four link states that ConnectionStateUpdater uses to choose the drawer status display.
 */
package unnamed;

enum ConnectionState {
    CONNECTED,
    DISCONNECTED,
    DISCONNECTING,
    CONNECTING
}
