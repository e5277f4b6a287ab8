package unnamed;

/** The name and the street address of a place; either may be empty. */
public final class PlaceAddress {
    public final String name;
    public final String address;

    /** A place with only an address, or with neither when the address is empty. */
    public PlaceAddress(String address) {
        this("", address);
    }

    public PlaceAddress(String name, String address) {
        this.name = name;
        this.address = address;
    }
}
