/*
 * Progress callback that asks the screen to assign an ability or prompt when a range is reported
 * with a limit of 1. It uses the key from the captured tag info.
 */
package unnamed;

import java.util.List;

public final class ConnectCallback extends ParcelableState {

	final JqBaseFragment screen;
	final String tagId;
	final GestureOption tagInfo;
	final List items;
	final boolean forceRefresh;

	@Override
	public final void setRange(int byteCount, int limit) {
		// Any other limit value is ignored, and setLimit never acts.
		if (limit == 1) {
			this.screen.assignAbilityOrPrompt(this.tagId, this.tagInfo.key, this.items, this.forceRefresh);
		}
	}

	@Override
	public final void setLimit(int remaining) {}

	public ConnectCallback(JqBaseFragment screen, String tagId, GestureOption tagInfo, List items, boolean forceRefresh) {
		this.screen = screen;
		this.tagId = tagId;
		this.tagInfo = tagInfo;
		this.items = items;
		this.forceRefresh = forceRefresh;
	}
}
