package unnamed;

/**
 * Tag navigation results.
 */
public abstract class NavigationBase {

    /**
     * Consumers switch on type(). forgetTagParams and tagDetailsParams hold the target for forget
     * and details results.
     */
    public abstract TagNavigationKind type();

    public abstract NavigationAltTarget forgetTagParams();

    public abstract NavigationOtherTarget tagDetailsParams();
}
