package unnamed;

/** The service that ProviderFactory3 builds for its index 6. */
public final class ServiceImpl {
}
