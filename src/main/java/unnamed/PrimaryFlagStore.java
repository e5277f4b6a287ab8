package unnamed;

/** The flags of one config package from the snapshot last registered for it (SnapshotRegistry). */
public final class PrimaryFlagStore extends FlagStore {
    public final PhenotypeConfig config;
    public final String configPackage;
    public final boolean logExposure;

    public PrimaryFlagStore(PhenotypeConfig config, String configPackage, boolean logExposure) {
        this.config = config;
        this.configPackage = configPackage;
        this.logExposure = logExposure;
    }

    /** The flag's value in its own type, or null when no snapshot holds the flag. */
    @Override
    public Object get(String name) {
        SnapshotMetadata snapshot = SnapshotRegistry.registered.get(configPackage);
        if (snapshot == null) {
            return null;
        }
        for (FlagRecord flag : snapshot.flags) {
            if (name.equals(flag.name)) {
                return flag.value;
            }
        }
        return null;
    }
}
