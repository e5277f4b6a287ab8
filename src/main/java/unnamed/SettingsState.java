package unnamed;

import android.arch.lifecycle.MutableLiveData;

/**
 * The state of the ability chooser dialog: the ability shown, the gesture picked in it, and the
 * events of its buttons. The done button is enabled once a gesture has been picked.
 */
public final class SettingsState {
    public final JacquardUtils categoryTitles;
    public final DialogHelper dialogHelper;
    public final Observable2<ResultEvent> events = Observable2.empty();
    public final BindableField<String> title = new BindableField<>();
    public final BindableField<String> iconUrl = new BindableField<>();
    /** The dialog sets the icon that the card shows as iconUrl. */
    public final BindableField<String> icon = iconUrl;
    public final BindableField<String> category = new BindableField<>();
    public final ObservableFlag loading = new ObservableFlag(true);
    public final ObservableFlag enabled = new ObservableFlag();
    public final MutableLiveData<Boolean> hasSelection = new MutableLiveData<>();
    public GestureOption selected;

    public SettingsState(JacquardUtils categoryTitles, DialogHelper dialogHelper) {
        this.categoryTitles = categoryTitles;
        this.dialogHelper = dialogHelper;
        hasSelection.observeForever(picked -> enabled.set(Boolean.TRUE.equals(picked)));
    }
}
