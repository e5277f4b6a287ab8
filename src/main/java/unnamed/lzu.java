package unnamed;

/** The setup of a BLE connection (mbp): its time settings. */
public final class lzu {
    public final mas a;

    public lzu(mas a) {
        this.a = a;
    }
}
