/*
 * Observable view state for the places screen. Title and subtitle start unset, count starts at 0,
 * loading starts false, message starts empty, and error uses its no-argument default.
 */
package unnamed;

public final class PlacesViewState {
	public PlacesViewState() {
		ObservableField<String> titleField = new ObservableField<String>();
		this.title = titleField;
		ObservableField<String> subtitleField = new ObservableField<String>();
		this.subtitle = subtitleField;
		// count starts as a boxed zero rather than null, so it can be unboxed before any update.
		ObservableField<Integer> countField = new ObservableField<Integer>(Integer.valueOf(0));
		this.count = countField;
		ObservableBoolean loadingField = new ObservableBoolean(false);
		this.loading = loadingField;
		ObservableBoolean errorField = new ObservableBoolean();
		this.error = errorField;
		ObservableField<String> messageField = new ObservableField<String>("");
		this.message = messageField;
	}

	public final ObservableField<String> title;
	public final ObservableField<String> subtitle;
	public final ObservableField<Integer> count;
	public final ObservableBoolean loading;
	public final ObservableBoolean error;
	public final ObservableField<String> message;
	/** Whether the list is scrolling; RecyclerScrollStateListener keeps it. */
	public final ObservableBoolean scrollState = new ObservableBoolean(false);
}
