package unnamed;

/**
 * The view model of one gesture row in the ability assign list: the gesture, its name and icon,
 * the ability assigned to it, and whether the row is the selected one. A click on the row posts
 * the gesture on itemEvents.
 */
public final class ItemViewModel2 {
    public final ResourceProvider resources;
    public GestureOption item;
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> icon = new ObservableField<>();
    public final ObservableInt assignedLabel = new ObservableInt();
    public final ObservableField<String> abilityIcon = new ObservableField<>();
    public final ObservableField<String> abilityName = new ObservableField<>();
    public final ObservableBoolean selection = new ObservableBoolean(false);
    public final Observable2<ItemEvent> itemEvents = Observable2.empty();

    public ItemViewModel2(ResourceProvider resources) {
        this.resources = resources;
    }
}
