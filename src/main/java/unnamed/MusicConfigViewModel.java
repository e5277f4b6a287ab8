/*
 * Configuration screen state for one device serial and ability. The constructor looks up the
 * gesture entry for abilityId and fills the list from the collector's items. The gesture name is
 * derived from that entry. toString reports the name and the assigned flag.
 */
package unnamed;

public final class MusicConfigViewModel extends PlaceEditor {

    public final ObservableString<String> gestureNameTitle = new ObservableString<>("ABILITY");

    public final ObservableString<String> abilityNameTitle = new ObservableString<>("ABILITY");

    public final ObservableString<GestureOption> gestureSource = new ObservableString<>();

    /**
     * Field initializers run before the constructor body, so this name already wraps gestureSource
     * when the constructor sets the entry.
     */
    public final ObservableString<String> gestureName = GestureViewModelBase.createGestureName(gestureSource);

    public final ObservableBoolean gestureAssigned = new ObservableBoolean(false);

    public final ObservableString<String> description = new ObservableString<>();

    public final ObservableString<String> proTip = new ObservableString<>();

    public final MutableLiveList gestureList = new MutableLiveList<>();

    public MusicConfigViewModel(ItemCollector itemCollector, String deviceSerialNumber, String abilityId) {
        super(deviceSerialNumber);
        this.gestureSource.set(DialogHelper.findEntryById(abilityId));
        // Clearing first makes the list hold exactly the collector's items.
        gestureList.clear();
        // Only an AbilityListCollector works here; any other ItemCollector makes the cast throw
        // ClassCastException.
        AbilityListCollector collectorsGestures = (AbilityListCollector) itemCollector;
        gestureList.addAll(collectorsGestures.items);
    }

    @Override
    public final String toString() {
        String json = ((GestureNameLiveData) gestureName).getGestureName();
        boolean gid = gestureAssigned.value;
        // The 58 covers "MusicConfigViewModel{" 21 + " gestureName=" 13 + ", gestureAssigned=" 18
        // + "}" 1 plus 5 for "false"; the name's length is added separately.
        return new StringBuilder(String.valueOf(json).length() + 58)
                .append("MusicConfigViewModel{")
                .append(" gestureName=")
                .append(json)
                .append(", gestureAssigned=")
                .append(gid)
                .append('}')
                .toString();
    }
}
