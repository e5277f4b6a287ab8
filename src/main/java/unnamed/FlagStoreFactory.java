package unnamed;

/** Makes the flag store of one config package. */
public interface FlagStoreFactory {
    FlagStore create(PhenotypeConfig config, String configPackage, boolean logExposure);
}
