// Stand-in for the owners library's loader settings; this build sets none.
package unnamed;

public final class MdiOwnersConfig {
}
