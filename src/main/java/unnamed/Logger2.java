/*
 * Answers ability and trigger questions for gear by combining recipe lists from the ability
 * repository, notification color options, the gesture category map, the gear registry and the
 * session's active serial. Most lookups start from the active gear's serial and scan its recipes
 * for a matching ability or trigger id. Notification triggers are special: the keys LIGHT,
 * GREEN_BLINK and ORANGE_BLINK match the first three LedColor ordinals, and resolveTriggerId and
 * getTriggersForCategory translate between color options and these keys.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Logger2 {
    private static final String logTag = Logger2.class.getSimpleName();
    private final GestureMapper categoryStore;
    public final PreferencesStore session;
    public final AbilityRepository triggerRepository;
    private final AbilityConfigSource colorOptions;
    private final GearManager deviceRegistry;

    /**
     * Returns the ability with the given id from those listed for the device's vendor and product.
     * It returns null when the serial is unknown or nothing matches.
     */
    private final AbilityBase findAbility(String abilityId, String serial) {
        GearItem device = this.deviceRegistry.getGearBySerial(serial);
        if (device == null) {
            return null;
        }
        // The repository key joins the vendor and product ids with an underscore, so vendor 12 and
        // product 34 give "12_34".
        Iterator iterator = this.triggerRepository.getAbilitiesForDevice(new StringBuilder(device.garment.getVendorId()).append("_").append(device.garment.getProductId()).toString()).iterator();
        AbilityBase abilityObject = null;
        // the last ability with a matching id wins
        while (iterator.hasNext()) {
            AbilityBase ability = (AbilityBase) iterator.next();
            // Equality is called on the stored id, so a null abilityId matches nothing and yields
            // null.
            if (ability.getAbility_data().getAbility_id().equals(abilityId)) {
                abilityObject = ability;
            }
        }
        return abilityObject;
    }

    /**
     * Maps a trigger id to an ability id, first by color option and then by the active gear's
     * recipes, returning null when neither matches. triggerId must be non-null.
     */
    public final String resolveAbilityId(String triggerId) {
        List<ModeRecipe> configComp = getAbilitiesForCurrentUser();
        // Any casing of LIGHT is rewritten to the white color's name before the color scan.
        if (triggerId.equalsIgnoreCase("LIGHT")) {
            triggerId = LedColor.WHITE.toString();
        }
        Map<String, NotificationConfig> colorOptionsMap = this.colorOptions.getAbilities();
        for (String id : colorOptionsMap.keySet()) {
            // This is a substring test: if an option's color were GREEN, the trigger GREEN_BLINK
            // would return that option's key. When several options match, map iteration order
            // picks the one returned.
            if (triggerId.contains(colorOptionsMap.get(id).getOptions().color)) {
                return id.toString();
            }
        }
        if (configComp.size() > 0) {
            for (ModeRecipe info : configComp) {
                TriggerEvent2 triggerData = info.getTrigger();
                // The recipe fallback needs an exact, case-sensitive trigger id match and returns
                // the first recipe found.
                if (triggerData != null && triggerData.getTriggerId().equals(triggerId)) {
                    return info.getAbilityId();
                }
            }
        }
        return null;
    }

    /**
     * Maps an ability id to the trigger id of the first active-gear recipe that carries it, or
     * null if none does. That recipe must have a trigger.
     */
    public final String resolveTriggerId(String abilityId) {
        List<ModeRecipe> configComp = getAbilitiesForCurrentUser();
        if (configComp.size() > 0) {
            for (ModeRecipe info : configComp) {
                String infoId = info.getAbilityId();
                if (infoId != null && infoId.equals(abilityId)) {
                    String triggerId = info.getTrigger().getTriggerId();
                    // A LIGHT trigger is refined by the color option keyed by this ability:
                    // ordinal 1 gives GREEN_BLINK, 2 gives ORANGE_BLINK, and 0 or any other
                    // ordinal leaves LIGHT.
                    if ("LIGHT".equals(triggerId)) {
                        Map<String, NotificationConfig> colorOptions = this.colorOptions.getAbilities();
                        for (String id : colorOptions.keySet()) {
                            // valueOf runs for every option before the key check, so each option
                            // color must name a LedColor constant or IllegalArgumentException is
                            // thrown.
                            LedColor color = LedColor.valueOf(colorOptions.get(id).getOptions().color);
                            if (abilityId.equals(id)) {
                                switch (color.ordinal()) {
                                    case 0:
                                        triggerId = "LIGHT";
                                        break;
                                    case 1:
                                        triggerId = "GREEN_BLINK";
                                        break;
                                    case 2:
                                        triggerId = "ORANGE_BLINK";
                                        break;
                                }
                            }
                        }
                    }
                    return triggerId;
                }
            }
        }
        return null;
    }

    /**
     * Returns the gesture options listed under the given category, with each option's gestureInfo
     * filled in for the active gear. A category missing from the map gives an empty list.
     */
    public final ArrayList<GestureOption> getTriggersForCategory(TriggerType key) {
        ArrayList<GestureOption> triggerList;
        ArrayMap<TriggerType, ArrayList<GestureOption>> gestureMap = this.categoryStore.gestureMap;
        Logger.logDebug(logTag, new StringBuilder(27)
                .append("listOfCategory: ")
                .append(gestureMap.size()).toString());
        Set<TriggerType> categoryList = gestureMap.keySet();
        triggerList = new ArrayList<>();
        for (TriggerType i : categoryList) {
            if (i.equals(key)) {
                // addAll copies references only, so the gestureInfo assignments below also change
                // the option objects held in the gesture map.
                triggerList.addAll(gestureMap.get(i));
                break;
            }
        }
        // Notification is detected by a case-insensitive name compare rather than by equals.
        if (key.toString().equalsIgnoreCase(TriggerType.NOTIFICATION.toString())) {
            List<ModeRecipe> garmentRecipes;
            Map<String, NotificationConfig> colorOptions = this.colorOptions.getAbilities();
            String deviceSerial = this.session.getActiveGearSerialNumber();
            garmentRecipes = this.triggerRepository.getGarmentRecipes(deviceSerial);
            AbilityBase greenAbility = null;
            AbilityBase orangeAbility = null;
            AbilityBase lightAbility = null;
            // each recipe only takes the first color option whose key matches it
            recipes:
            for (ModeRecipe entry : garmentRecipes) {
                // Each recipe whose ability id equals an option key, ignoring case, fills the slot
                // for that option's color ordinal. A later matching recipe overwrites an earlier
                // one.
                String ability = entry.getAbilityId();
                for (String color : colorOptions.keySet()) {
                    if (ability.equalsIgnoreCase(color.toString())) {
                        AbilityBase abilityData = findAbility(ability, deviceSerial);
                        switch (LedColor.valueOf(colorOptions.get(color).getOptions().color).ordinal()) {
                            case 0:
                                lightAbility = abilityData;
                                continue recipes;
                            case 1:
                                greenAbility = abilityData;
                                continue recipes;
                            case 2:
                                orangeAbility = abilityData;
                                continue recipes;
                            default:
                                continue recipes;
                        }
                    }
                }
            }
            // Slots with no matching recipe stay null and clear the option's gestureInfo; options
            // with other keys keep whatever they already held.
            for (GestureOption triggerItem : triggerList) {
                switch (triggerItem.key) {
                    case "LIGHT":
                        triggerItem.gestureInfo = lightAbility;
                        break;
                    case "ORANGE_BLINK":
                        triggerItem.gestureInfo = orangeAbility;
                        break;
                    case "GREEN_BLINK":
                        triggerItem.gestureInfo = greenAbility;
                        break;
                    default:
                        break;
                }
            }
        } else {
            String deviceSerial = this.session.getActiveGearSerialNumber();
            for (GestureOption triggerItem : triggerList) {
                // Other categories ask the repository which ability the active gear assigns to
                // each trigger key, then resolve it with findAbility.
                triggerItem.gestureInfo = findAbility(this.triggerRepository.findAbilityId(deviceSerial, triggerItem.key), deviceSerial);
            }
        }
        String str = logTag;
        int size = triggerList.size();
        Logger.logDebug(str, new StringBuilder(24).append("triggerList: ").append(size).toString());
        return triggerList;
    }

    public final List<ModeRecipe> getAbilitiesForDevice(String serial) {
        return triggerRepository.getGarmentRecipes(serial);
    }

    public final List<ModeRecipe> getAbilitiesForCurrentUser() {
        return getAbilitiesForDevice(session.getActiveGearSerialNumber());
    }

    /**
     * Collects the trigger id of every active-gear recipe whose ability id matches exactly, one
     * entry per recipe, in recipe order.
     */
    public final List<String> getTriggerIdsForAbility(String abilityId) {
        String serial = session.getActiveGearSerialNumber();
        // This reads getRecipes, not the getGarmentRecipes list that the other active-gear lookups
        // use.
        List<ModeRecipe> abilities = triggerRepository.getRecipes(serial);
        List<String> triggerIds = new ArrayList<>();
        for (ModeRecipe abilityEntry : abilities) {
            if (abilityEntry.getAbilityId().equals(abilityId)) {
                triggerIds.add(abilityEntry.getTrigger().getTriggerId());
            }
        }
        return triggerIds;
    }

    /**
     * True only when the trigger resolves to a non-null ability id equal to abilityId.
     */
    public final boolean isAbilityForTrigger(String abilityId, String triggerId) {
        String id = resolveAbilityId(triggerId);
        return id != null && id.equals(abilityId);
    }

    /**
     * Scans the active gear's recipes for JQ_CHIRP_MORE, ignoring case.
     */
    public final boolean hasChirpMoreAbility() {
        for (ModeRecipe entry : getAbilitiesForCurrentUser()) {
            if (entry.getAbilityId().equalsIgnoreCase("JQ_CHIRP_MORE")) {
                return true;
            }
        }
        return false;
    }

    /**
     * The same scan as above, for JQ_MUS_SPEAKTRACK, but on the given serial instead of the active
     * gear.
     */
    public final boolean hasSpeakTrackAbility(String serial) {
        for (ModeRecipe entry : getAbilitiesForDevice(serial)) {
            if (entry.getAbilityId().equalsIgnoreCase("JQ_MUS_SPEAKTRACK")) {
                return true;
            }
        }
        return false;
    }

    /** The recipes of every garment. */
    public final List<ModeRecipe> getRecipes() {
        return triggerRepository.getAllModeRecipes();
    }

    public final List<ModeRecipe> getRecipes(String serialNumber) {
        return triggerRepository.getRecipes(serialNumber);
    }

    /** True when the garment has at least one recipe, that is, one assigned ability. */
    public final boolean hasRecipes(String serialNumber) {
        return !getRecipes(serialNumber).isEmpty();
    }

    /**
     * Repository.get supplies these collaborators in this parameter order.
     */
    public Logger2(GestureMapper categoryStore, PreferencesStore session, AbilityRepository triggerRepository, AbilityConfigSource colorOptions, GearManager deviceRegistry) {
        this.categoryStore = categoryStore;
        this.session = session;
        this.triggerRepository = triggerRepository;
        this.colorOptions = colorOptions;
        this.deviceRegistry = deviceRegistry;
    }
}
