package unnamed;

/** Builder of the BLE client's component: clientModule holds the module. */
public final class ClientComponentBuilder {
    public ClientModule clientModule;

    public ClientComponentBuilder() {
    }
}
