package unnamed;

/**
 * The calls that register and unregister one listener with a service, its holder and the key of
 * the method.
 */
public final class ListenerRegistrationBuilder {
    public RemoteOperation registerCall;
    public RemoteOperation unregisterCall;
    public ResultHolder holder;
    public int methodKey;

    /** Checks that both calls and the holder are set; the registration is this builder. */
    public final ListenerRegistrationBuilder build() {
        Preconditions.checkArgument(registerCall != null, "Must set register function");
        Preconditions.checkArgument(unregisterCall != null, "Must set unregister function");
        Preconditions.checkArgument(holder != null, "Must set holder");
        return this;
    }
}
