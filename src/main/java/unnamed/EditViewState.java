/*
 * Observable state for an editable field: disabled by default, with empty text and a hint that
 * starts without a value.
 */
package unnamed;

public final class EditViewState {
	public EditViewState() {
		ObservableBoolean enabledField = new ObservableBoolean(false);
		this.enabled = enabledField;
		ObservableField<String> textField = new ObservableField<String>("");
		this.text = textField;
		ObservableField<String> hintField = new ObservableField<String>();
		this.hint = hintField;
	}

	public final ObservableBoolean enabled;
	public final ObservableField<String> text;
	public final ObservableField<String> hint;
}
