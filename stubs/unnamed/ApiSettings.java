// Stand-in for Play services' GoogleApi.Settings: how a client's calls are delivered; there is only the default.
package unnamed;

public final class ApiSettings {
    public static final ApiSettings DEFAULT = new ApiSettings();

    private ApiSettings() {}
}
