package unnamed;

/** An identity request whose visual element info may carry the GAIA extension. */
public final class GaiaRequest implements IdentityRequest {
    private final VeInfo proto;

    public GaiaRequest(VeInfo proto) {
        this.proto = proto;
    }

    public final VeInfo getProto() {
        return proto;
    }
}
