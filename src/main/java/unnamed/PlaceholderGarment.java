/*
 * List item used when no garment qualifies; its "0000" id makes onItemClick reject it, and its
 * address and name are null.
 */
package unnamed;

final class PlaceholderGarment extends CompanionDevice {
    @Override
    public final String getDeviceId() {
        return "0000";
    }

    @Override
    public final String getAddress() {
        return null;
    }

    @Override
    public final String getDisplayName() {
        return null;
    }

    public PlaceholderGarment() {
    }
}
