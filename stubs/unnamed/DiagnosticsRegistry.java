// Stand-in for the diagnostics library's registry: no such library can be had, so it is only the lazily made singleton that the settings screen creates before it changes the diagnostics setting.
package unnamed;

public final class DiagnosticsRegistry {
    public static DiagnosticsRegistry instance;
}
