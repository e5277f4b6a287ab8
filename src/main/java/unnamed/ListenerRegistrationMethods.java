package unnamed;

/** Makes the builder of a listener registration. */
public final class ListenerRegistrationMethods {
    private ListenerRegistrationMethods() {
    }

    public static ListenerRegistrationBuilder builder() {
        return new ListenerRegistrationBuilder();
    }
}
