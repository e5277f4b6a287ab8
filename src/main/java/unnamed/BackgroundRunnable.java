/*
 * Stores the arguments for an ability assignment so the work can run later as a Runnable. When
 * run, it passes them unchanged to the screen's assignAbilityNow.
 */
package unnamed;

import java.util.List;

final class BackgroundRunnable implements Runnable {

	final JqBaseFragment screen;
	final String tagId;
	final String name;
	final String serialNumber;
	final List items;
	final boolean forceRefresh;

	@Override
	public final void run() {
		this.screen.assignAbilityNow(this.tagId, this.name, this.serialNumber, this.items, this.forceRefresh);
	}

	public BackgroundRunnable(JqBaseFragment screen, String tagId, String name, String serialNumber, List items, boolean forceRefresh) {
		this.screen = screen;
		this.tagId = tagId;
		this.name = name;
		this.serialNumber = serialNumber;
		this.items = items;
		this.forceRefresh = forceRefresh;
	}
}
