// Stand-in for the debug-tools library's settings: the flags in force in this process.
package unnamed;

public final class DebugSettings {
    public static DebugFlags current;

    private DebugSettings() {}
}
