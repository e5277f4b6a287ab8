/*
 * Defines the abstract action type and the nine named action constants of the update navigation
 * events. Each navigation class compares its action to one of these constants with ==, so object
 * identity, not content, tells actions apart. Each constant is a single instance created when the
 * class loads.
 */
package unnamed;

import android.os.Bundle;

public abstract class NavigationAction {
	public NavigationAction() {
	}

	public abstract NavigationActionType getType();

	public abstract DeleteAllParams getParams();

	public abstract Bundle getEditBundle();

	public abstract Bundle getHeaderBundle();

	public abstract Bundle getItemBundle();

	public abstract SharePlaceParams getSharePlaceParams();

    /**
     * Every constant below is created once. A new Constant with the same name would not match
     * these under ==.
     */
    public static final NavigationAction SHOW_UPGRADE_COMPLETE_DIALOG = new Constant("SHOW_UPGRADE_COMPLETE_DIALOG");
    public static final NavigationAction SHOW_UPGRADE_PROGRESS_DIALOG = new Constant("SHOW_UPGRADE_PROGRESS_DIALOG");
    public static final NavigationAction SHOW_UPGRADE_ERROR_DIALOG = new Constant("SHOW_UPGRADE_ERROR_DIALOG");
    public static final NavigationAction DISMISS_UPGRADE_DIALOG = new Constant("DISMISS_UPGRADE_DIALOG");
    public static final NavigationAction UPDATE_PROGRESS = new Constant("UPDATE_PROGRESS");
    public static final NavigationAction DISMISS_LOADER = new Constant("DISMISS_LOADER");
    public static final NavigationAction SHOW_UPGRADE_ALMOST_READY_DIALOG = new Constant("SHOW_UPGRADE_ALMOST_READY_DIALOG");
    public static final NavigationAction SHOW_FINISHING_LOADER = new Constant("SHOW_FINISHING_LOADER");
    public static final NavigationAction SHOW_LOW_BATTERY = new Constant("SHOW_LOW_BATTERY");

    /**
     * One of the values above: compared by reference, printed as its name, and without a type or
     * payload.
     */
    private static final class Constant extends NavigationActionBase {
        private final String name;

        Constant(String name) {
            this.name = name;
        }

        @Override
        public NavigationActionType getType() {
            // getType fails with the constant's name as the message, which shows which constant
            // was asked.
            throw new UnsupportedOperationException(name);
        }

        @Override
        public String toString() {
            // The name returned here is what AbstractNavigation's throwing getters put into their
            // exception messages.
            return name;
        }
    }
}
