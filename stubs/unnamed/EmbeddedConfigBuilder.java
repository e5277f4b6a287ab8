// Stand-in for the builder of the account menu library's embedded configuration.
package unnamed;

public final class EmbeddedConfigBuilder {
    public Boolean enableSuperG;
}
