/*
 * Parameters for the map layout screen: a saved location, the active serial number and whether to
 * show a maps alert. All three fields are used for comparison, hashing and printing.
 */
package unnamed;

public final class MapLayoutParams {
    public SavedLocation alwaysTogetherData;
    private String activeSerialNumber;
    public boolean showMapsAlert;

    public MapLayoutParams(SavedLocation alwaysTogetherData, String activeSerialNumber, boolean showMapsAlert) {
        // Both object fields are rejected when null, so for instances built this way equals and
        // hashCode below can dereference them directly.
        if (alwaysTogetherData == null) {
            throw new NullPointerException("Null alwaysTogetherData");
        } else {
            this.alwaysTogetherData = alwaysTogetherData;
            if (activeSerialNumber == null) {
                throw new NullPointerException("Null activeSerialNumber");
            } else {
                this.activeSerialNumber = activeSerialNumber;
                this.showMapsAlert = showMapsAlert;
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof MapLayoutParams)) {
            return false;
        } else {
            MapLayoutParams params = (MapLayoutParams) o;
            return this.alwaysTogetherData.equals(params.alwaysTogetherData) && this.activeSerialNumber.equals(params.activeSerialNumber) && this.showMapsAlert == params.showMapsAlert;
        }
    }

    @Override
    public int hashCode() {
        // Starts from 1 * 1000003, XORs in the location hash, multiplies by 1000003, XORs in the
        // serial hash, multiplies again, then XORs 1231 for true or 1237 for false.
        return (((1 * 1000003 ^ this.alwaysTogetherData.hashCode()) * 1000003 ^ this.activeSerialNumber.hashCode()) * 1000003 ^ (this.showMapsAlert ? 1231 : 1237));
    }

    @Override
    public String toString() {
        return "MapLayoutParams{alwaysTogetherData=" + this.alwaysTogetherData + ", activeSerialNumber=" + this.activeSerialNumber + ", showMapsAlert=" + this.showMapsAlert + "}";
    }

    /**
     * Leaves every field at its default: null references and false.
     */
    public MapLayoutParams() {}
}
