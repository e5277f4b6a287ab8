package unnamed;

// This class is supposed to hold 3 types of data.
public final class TripleHolder {
    public final FirmwareUpdateState2 first;
    public final String second;
    public final String third;

    /**
     * All three fields are final and stored without null checks, in argument order.
     */
    public TripleHolder(FirmwareUpdateState2 first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
