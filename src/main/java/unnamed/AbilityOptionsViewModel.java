/*
 * Holds the bindable display state for one ability option: name, description and pro-tip texts, an
 * icon resource, several on/off flags, and the trigger the ability is assigned to. The constructor
 * only fills in defaults and nothing here loads data, so callers update the fields after creation.
 */
package unnamed;

public final class AbilityOptionsViewModel extends ViewModelBase2 {
    public final ObservableField<String> title;
    public final BindableField<String> abilityName;
    public final BindableField<String> description;
    public final BindableField<String> proTips;
    public final BindableField<String> proTipTitle;

    public final ObservableInt iconRes;

    public final ObservableFlag isExpanded;
    public final ObservableFlag isLoading;
    public final ObservableBoolean isError;
    public final ObservableBoolean isSelected;
    public final ObservableFlag isChecked;
    public final ObservableFlag isDisabled;
    public final ObservableFlag isEnabled;
    /** The trigger that the ability is assigned to; gestureName shows its display name. */
    public final ObservableString<GestureOption> entry = new ObservableString<>();
    public final BindableField<String> gestureName = GestureViewModelBase.createGestureName(entry);

    /**
     * Name and description read "ABILITY" until replaced, and the icon starts as the generic
     * ability drawable. Every flag starts off except isEnabled, which starts on.
     */
    public AbilityOptionsViewModel() {
        abilityName = new BindableField<>("ABILITY");
        description = new BindableField<>("ABILITY");
        proTips = new BindableField<>();
        proTipTitle = new BindableField<>();
        new ObservableBoolean(false);
        iconRes = new ObservableInt(R.drawable.ic_ability_default);
        new ObservableInt(0);
        title = new ObservableField<>();
        isExpanded = new ObservableFlag(false);
        isLoading = new ObservableFlag(false);
        isError = new ObservableBoolean(false);
        isSelected = new ObservableBoolean(false);
        isChecked = new ObservableFlag(false);
        isDisabled = new ObservableFlag(false);
        isEnabled = new ObservableFlag(true);
    }
}
