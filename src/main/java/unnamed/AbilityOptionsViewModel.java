package unnamed;

/**
 * Bindable state for an ability option row. Every flag starts false except isEnabled, which starts
 * true.
 */
public final class AbilityOptionsViewModel extends ViewModelBase2 {
    public final ObservableField<String> title;

    public final ObservableInt iconRes;

    public final ObservableBoolean isExpanded;
    public final ObservableBoolean isLoading;
    public final ObservableBoolean isError;
    public final ObservableBoolean isSelected;
    public final ObservableBoolean isChecked;
    public final ObservableBoolean isDisabled;
    public final ObservableBoolean isEnabled;

    public AbilityOptionsViewModel() {
        new ObservableField<>("ABILITY");
        new ObservableField<>("ABILITY");
        new ObservableBoolean(false);
        iconRes = new ObservableInt(2131230915);
        new ObservableInt(0);
        title = new ObservableField<>();
        isExpanded = new ObservableBoolean(false);
        isLoading = new ObservableBoolean(false);
        isError = new ObservableBoolean(false);
        isSelected = new ObservableBoolean(false);
        isChecked = new ObservableBoolean(false);
        isDisabled = new ObservableBoolean(false);
        isEnabled = new ObservableBoolean(true);
    }
}
