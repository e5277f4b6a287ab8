package unnamed;

/** A simple observable model for the state of a dialog with a title and a description. */
public final class DialogStateViewModel {
    public final ObservableField<CharSequence> description;
    public final ObservableField<String> title;
    public final ObservableBoolean titleValid;
    public final ObservableBoolean isEnabled;
    public final ObservableBoolean isLoading;
    /** Set while the search text is a typed phone number. */
    public final ObservableBoolean isNumberEntered = new ObservableBoolean(false);

    public DialogStateViewModel() {
        title = new ObservableField<>("");
        description = new ObservableField<>("");
        // description must already be assigned here, since it is passed as titleValid's dependency
        // and read through owner.
        titleValid = new TitleValidLiveData(this, description);
        isLoading = new ObservableBoolean(false);
        isEnabled = new ObservableBoolean(true);
    }
}
