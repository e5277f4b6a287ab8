package unnamed;

/** Holds whether the location client is enabled; LocationServices.helper keeps the shared one. */
public final class ClientHolder {
    public boolean enabled;
}
