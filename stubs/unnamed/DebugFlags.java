// Stand-in for the debug-tools library's flags: whether developer mode is on and which debug tools may run.
package unnamed;

public final class DebugFlags {
    public final boolean developerMode;
    public final boolean logging;
    public final boolean strictMode;
    public final boolean overlays;

    public DebugFlags(boolean developerMode, boolean logging, boolean strictMode, boolean overlays) {
        this.developerMode = developerMode;
        this.logging = logging;
        this.strictMode = strictMode;
        this.overlays = overlays;
    }
}
