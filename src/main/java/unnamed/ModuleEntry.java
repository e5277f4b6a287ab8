/*
 * Pairs a device component with the BLE device it belongs to, for use as a firmware dialog list
 * row. toString supplies the row text shown by ArrayAdapter.
 */
package unnamed;

final class ModuleEntry {
    final Component garment;
    final JqDevice product;

    public ModuleEntry(Component connectedModule, JqDevice updateEvent) {
        this.garment = connectedModule;
        this.product = updateEvent;
    }

    /**
     * Formats as "serial @ revision / address", for example serial "S1", revision 2 and address
     * "A1" give "S1 @ 2 / A1".
     */
    @Override
    public String toString() {
        String str = garment.serialNumber;
        String valueOf = String.valueOf(garment.revision);
        String bleAddress = product.getBleAddress();
        // The extra 6 is the length of the two separators " @ " and " / ". String.valueOf turns a
        // null address into "null".
        StringBuilder sb =
                new StringBuilder(
                        str.length() + 6 + valueOf.length() + String.valueOf(bleAddress).length());
        sb.append(str);
        sb.append(" @ ");
        sb.append(valueOf);
        sb.append(" / ");
        sb.append(bleAddress);
        return sb.toString();
    }
}
