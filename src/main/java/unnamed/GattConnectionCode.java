/*
 * Maps integer connection codes to named values. Codes 8, 19 and 22 map to the three specific
 * constants, and every other code, including 0 and negatives, maps to GATT_CONN_UNKNOWN.
 */
package unnamed;

enum GattConnectionCode {
    GATT_CONN_UNKNOWN,
    GATT_CONN_TIMEOUT,
    GATT_CONN_TERMINATE_PEER_USER,
    GATT_CONN_TERMINATE_LOCAL_HOST;

    static GattConnectionCode get(int i) {
        switch (i) {
            case 8:
                return GATT_CONN_TIMEOUT;
            case 19:
                return GATT_CONN_TERMINATE_PEER_USER;
            case 22:
                return GATT_CONN_TERMINATE_LOCAL_HOST;
            default:
                return GATT_CONN_UNKNOWN;
        }
    }
}
