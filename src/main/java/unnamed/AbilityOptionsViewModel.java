package unnamed;

/**
 * Bindable state for an ability option row. Every flag starts false except isEnabled, which starts
 * true.
 */
public final class AbilityOptionsViewModel extends ViewModelBase2 {
    public final ObservableField<String> title;
    public final bk<String> abilityName;
    public final bk<String> description;
    public final bk<String> proTips;
    public final bk<String> proTipTitle;

    public final ObservableInt iconRes;

    public final bj isExpanded;
    public final bj isLoading;
    public final ObservableBoolean isError;
    public final ObservableBoolean isSelected;
    public final bj isChecked;
    public final bj isDisabled;
    public final bj isEnabled;
    /** The trigger that the ability is assigned to; gestureName shows its display name. */
    public final ObservableString<GestureOption> entry = new ObservableString<>();
    public final bk<String> gestureName = GestureViewModelBase.createGestureName(entry);

    public AbilityOptionsViewModel() {
        abilityName = new bk<>("ABILITY");
        description = new bk<>("ABILITY");
        proTips = new bk<>();
        proTipTitle = new bk<>();
        new ObservableBoolean(false);
        iconRes = new ObservableInt(R.drawable.ic_ability_default);
        new ObservableInt(0);
        title = new ObservableField<>();
        isExpanded = new bj(false);
        isLoading = new bj(false);
        isError = new ObservableBoolean(false);
        isSelected = new ObservableBoolean(false);
        isChecked = new bj(false);
        isDisabled = new bj(false);
        isEnabled = new bj(true);
    }
}
