package unnamed;

import java.util.UUID;

/**
 * A random identifier for one request, such as an autocomplete query; its class loader also reads
 * the parcelled UUIDs of the phenotype parcels.
 */
public final class UuidDescriptor {
    public final UUID uuid;

    private UuidDescriptor(UUID uuid) {
        this.uuid = uuid;
    }

    /** A new random identifier. */
    public static UuidDescriptor create() {
        return new UuidDescriptor(UUID.randomUUID());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UuidDescriptor && uuid.equals(((UuidDescriptor) other).uuid);
    }

    @Override
    public int hashCode() {
        return uuid.hashCode();
    }

    @Override
    public String toString() {
        return uuid.toString();
    }
}
