// Stand-in for the performance library's battery statistics source, which battery captures are built with; this app reads nothing from it.
package unnamed;

public final class BatterySource {
}
