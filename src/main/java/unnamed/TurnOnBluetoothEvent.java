package unnamed;

/**
 * Posted sticky on the app's event bus when the user taps the notification's turn-on-Bluetooth
 * action; it carries nothing.
 */
public final class TurnOnBluetoothEvent {
}
