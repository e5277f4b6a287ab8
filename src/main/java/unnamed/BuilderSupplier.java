package unnamed;

/** Supplies the message that its builder holds. */
public final class BuilderSupplier {
    public final MessageBuilder builder;

    public BuilderSupplier(MessageBuilder builder) {
        this.builder = builder;
    }
}
