package unnamed;

/**
 * Holds the shared GearManager, created on first use of GearManager.getInstance().
 */
final class GearManagerHolder {
    static final GearManager instance = new GearManager();

    private GearManagerHolder() {}
}
