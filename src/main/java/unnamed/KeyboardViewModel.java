/*
 * Bindable state for a keyboard ability screen: an assigned flag that starts false, a
 * more-option-disabled flag that starts true, and four text fields. toString reports the name from
 * the inherited gestureName field and both flags.
 */
package unnamed;

public final class KeyboardViewModel extends ViewModelBase2 {

    public final ObservableBoolean gestureAssigned = new ObservableBoolean(false);

    public final ObservableBoolean moreOptionDisabled = new ObservableBoolean(true);

    public final BindableField<String> title = new BindableField<>();

    public final BindableField<String> subtitle = new BindableField<>();

    public final BindableField<String> description = new BindableField<>();

    public final BindableField<String> shortDescription = new BindableField<>();

    @Override
    public final String toString() {
        // The cast requires gestureName to be a GestureNameLiveData; that class gives an empty
        // string when no gesture is held.
        String key = ((GestureNameLiveData) gestureName).getGestureName();
        boolean assigned = gestureAssigned.value;
        boolean isMoreOption = moreOptionDisabled.value;
        // The capacity is only a starting size; String.valueOf keeps a null name from throwing
        // here.
        return new StringBuilder(String.valueOf(key).length() + 106)
                .append("KeyboardViewModel{")
                .append(", gestureName=")
                .append(key)
                .append(", gestureAssigned=")
                .append(assigned)
                .append(", isMoreOptionDisable=")
                .append(isMoreOption)
                .append("}")
                .toString();
    }
}
