/*
 * Lazily created singleton built on AbilityExecutionManager, exposing a mutable HidDelegate field.
 */
package unnamed;

public final class HidController extends AbilityExecutionManager {
    public static final String TAG = HidController.class.getSimpleName();
    private static HidController instance2;
    public HidDelegate delegate;

    private HidController() {
    }

    /**
     * @return singleton instance of HidController
     */
    public static synchronized HidController getInstance() {
        // getInstance is synchronized on the class, so concurrent first calls still create only
        // one instance.
        if (null == instance2) {
            instance2 = new HidController();
        }
        return instance2;
    }
}
