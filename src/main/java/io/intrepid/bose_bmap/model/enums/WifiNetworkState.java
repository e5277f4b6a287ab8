/*
 * Names Wi-Fi network conditions as pairs of a type (state or error) and a code, each with display
 * text. getByValue picks a constant using both parts, since the two groups reuse the same codes,
 * and the nested Type enum converts a group's integer. fromByte hands an already-resolved constant
 * to ObservableFactory.of for callers that need it as an Observable2.
 */
package io.intrepid.bose_bmap.model.enums;

import io.intrepid.bose_bmap.interfaces.enums.Valued;
import unnamed.Observable2;
import unnamed.ObservableFactory;

public enum WifiNetworkState implements Valued<Integer> {
    UNDEFINED_STATE(0x00, 0x00, "Undefined (State)"),
    DISABLED(0x00, 0x01, "Disabled"),
    ENABLED(0x00, 0x02, "Enabled"),
    CONNECTING(0x00, 0x03, "Connecting"),
    CONNECTED(0x00, 0x04, "Connected"),
    DISCONNECTED(0x00, 0x05, "Disconnected"),
    PASSWORD_INCORRECT(0x00, 0x06, "Password Incorrect"),
    TIMED_OUT(0x00, 0x07, "Timed Out"),
    REJECTED_STATE(0x00, 0x08, "Rejected"),
    UNKNOWN_STATE(0x00, 0x09, "Unknown state"),

    UNDEFINED_ERROR(0x01, 0x00, "Undefined (Error)"),
    ETHERNET(0x01, 0x01, "Ethernet connected"),
    SSID_NOT_FOUND(0x01, 0x02, "SSID not found"),
    AUTHENTICATION_FAILED(0x01, 0x03, "Authentication failed"),
    NO_IP_ADDRESS(0x01, 0x04, "No IP address assigned"),
    INCORRECT_SECURITY_SETTINGS(0x01, 0x05, "Incorrect security settings"),
    REJECTED_ERROR(0x01, 0x06, "Rejected"),
    UNKNOWN_ERROR(0x01, 0x07, "Unknown error"),
    AUTHENTICATION_TIMEOUT(0x01, 0x08, "Authentication timeout");

    /**
     * The same code gives different constants per group: 0x06 gives PASSWORD_INCORRECT under STATE
     * but REJECTED_ERROR under ERROR. A null type makes the outer switch throw
     * NullPointerException.
     */
    public static WifiNetworkState getByValue(Type type, int value) {
        switch (type) {
            case STATE:
                switch (value) {
                    case 0x01:
                        return DISABLED;
                    case 0x02:
                        return ENABLED;
                    case 0x03:
                        return CONNECTING;
                    case 0x04:
                        return CONNECTED;
                    case 0x05:
                        return DISCONNECTED;
                    case 0x06:
                        return PASSWORD_INCORRECT;
                    case 0x07:
                        return TIMED_OUT;
                    case 0x08:
                        return REJECTED_STATE;
                    case 0x09:
                        return UNKNOWN_STATE;
                }
                break;
            case ERROR:
                switch (value) {
                    case 0x01:
                        return ETHERNET;
                    case 0x02:
                        return SSID_NOT_FOUND;
                    case 0x03:
                        return AUTHENTICATION_FAILED;
                    case 0x04:
                        return NO_IP_ADDRESS;
                    case 0x05:
                        return INCORRECT_SECURITY_SETTINGS;
                    case 0x06:
                        return REJECTED_ERROR;
                    case 0x07:
                        return UNKNOWN_ERROR;
                    case 0x08:
                        return AUTHENTICATION_TIMEOUT;
                }
                break;
        }
        // Reached for code 0x00 or any unmatched code; the type decides which undefined constant
        // comes back.
        return Type.STATE == type ? UNDEFINED_STATE : UNDEFINED_ERROR;
    }

    private final Type type;
    /**
     * Only the code within the group, so getValue alone cannot tell DISABLED from ETHERNET, which
     * both hold 0x01; getType is needed as well.
     */
    private final int value;
    /**
     * Display text, separate from Enum.name(), which still returns the constant identifier;
     * toString and getName use this text.
     */
    private final String name;

    WifiNetworkState(int typeValue, int value, String name) {
        // Converts the 0x00 or 0x01 group number through Type.getByValue.
        this.type = Type.getByValue(typeValue);
        this.value = value;
        this.name = name;
    }

    @Override
    public Integer getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "WifiNetworkState{" +
                "type=" + type +
                ", value=" + value +
                ", name='" + name + '\'' +
                '}';
    }

    public String getName() {
        return name;
    }

    public Type getType() {
        return type;
    }

    public enum Type implements Valued<Integer> {
        STATE(0x00),
        ERROR(0x01);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        @Override
        public Integer getValue() {
            return value;
        }

        /**
         * Only 0x00 gives STATE; any other int, such as 0x02, gives ERROR.
         */
        public static Type getByValue(int value) {
            return 0x00 == value ? STATE : ERROR;
        }
    }

    /**
     * Takes a constant rather than a byte and passes it unchanged to ObservableFactory.of.
     */
    public static Observable2<WifiNetworkState> fromByte(WifiNetworkState value) {
        return ObservableFactory.of(value);
    }
}
