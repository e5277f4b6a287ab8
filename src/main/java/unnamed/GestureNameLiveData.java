package unnamed;

/**
 * Exposes the display name of the trigger held by the source, or an empty
 * string when there is none.
 */
public final class GestureNameLiveData extends BindableField<String> {

    final ObservableString source;

    public GestureNameLiveData(ObservableSource[] dependents, ObservableString source) {
        super(dependents);
        this.source = source;
    }

    /**
     * A null source value gives an empty string, never null. A non-null value must be a
     * TriggerItem, or the cast throws.
     */
    public final String getGestureName() {
        final Object triggerName = source.value;
        return triggerName == null
                ? ""
                : ((GestureOption) triggerName).displayName;
    }
}
