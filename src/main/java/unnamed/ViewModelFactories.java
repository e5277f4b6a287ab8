package unnamed;

/**
 * Factory methods that wrap values into events.
 */
public final class ViewModelFactories {

    /**
     * Wraps a {@link SavedLocation} into a {@link NavigationEvent2}.
     */
    public static NavigationEvent2 wrapPrimaryLocation(SavedLocation savedLocation) {
        // The primary, secondary and tertiary wrappers each build a different event class from the
        // same SavedLocation.
        return new ShowAlwaysTogetherDialogNavigation(savedLocation);
    }

    /**
     * Wraps a {@link SavedLocation} into a {@link NavigationEvent2}.
     */
    public static NavigationEvent2 wrapSecondaryLocation(SavedLocation savedLocation) {
        return new FetchAlwaysTogetherAddressNavigation(savedLocation);
    }

    /**
     * Wraps {@link OpenScreenParams} into a {@link NavigationEvent2}.
     */
    public static NavigationEvent2 wrapOpenScreenParams(OpenScreenParams openScreenParams) {
        return new OpenScreenNavigation(openScreenParams);
    }

    /**
     * Wraps a {@link SavedLocation} into a {@link NavigationEvent2}.
     */
    public static NavigationEvent2 wrapTertiaryLocation(SavedLocation savedLocation) {
        return new OpenMapsNavigation(savedLocation);
    }

    /** Function to convert int to {@link NavigationEvent2} as it is. */
    public static NavigationEvent2 wrapInt(int i) {
        // The int is stored unchanged.
        return new StartDetailScreenNavigation(i);
    }

    /**
     * Function to convert String to an {@link EvalKitResponse}.
     */
    public static EvalKitResponse wrapFailure(String fail) {
        // throw null raises NullPointerException, so a null message never reaches the event
        // class.
        if (fail == null) {
            throw null;
        }
        return new FetchAppInfoFail(fail);
    }

    /**
     * Function to convert a {@link Tutorial} to a {@link TutorialItem}.
     */
    public static TutorialItem wrapTutorial(Tutorial tutorial) {
        // Passes the tutorial straight to the event class without changing it.
        return new ScreenNavigationTutorial(tutorial);
    }

}
