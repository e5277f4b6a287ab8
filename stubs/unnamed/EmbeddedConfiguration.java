// Stand-in for the account menu library's embedded configuration: an embedded menu, with or without the Google logo.
package unnamed;

public final class EmbeddedConfiguration implements RestrictedConfiguration {
    public final boolean enableSuperG;

    public EmbeddedConfiguration(boolean enableSuperG) {
        this.enableSuperG = enableSuperG;
    }
}
