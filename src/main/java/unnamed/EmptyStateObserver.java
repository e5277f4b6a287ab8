/*
 * Observer that is subscribed by the presenter's scheduleEmptyCheck. When it fires and the
 * presenter has no rows, it emits the BACK action; the value is cast to Integer but not otherwise
 * used.
 */
package unnamed;

public final class EmptyStateObserver implements EventListener {
	@Override
	public final void onEvent(Object value) {
		Integer v = (Integer)value;
		PlacesPresenter pp = this.presenter;
		int size = pp.rows.size();
		if (size > 0) return;
		Observable2<NavigationAction> emitter = pp.navigationEvents;
		BackNavigation3 be = BackNavigation3.INSTANCE;
		emitter.emit(be);
	}

	public EmptyStateObserver(PlacesPresenter presenter) {
		this.presenter = presenter;
	}

	public final PlacesPresenter presenter;
}
