package unnamed;

/** Logger2 under the name that most of its callers use. */
public class AbilityManager extends Logger2 {

    public AbilityManager(GestureMapper gestureMapper, PreferencesStore preferences,
            AbilityRepository abilityRepository, AbilityConfigSource abilityConfigSource,
            GearManager gearManager) {
        super(gestureMapper, preferences, abilityRepository, abilityConfigSource, gearManager);
    }
}
