/*
 * Looks up ability ids, abilities and the mode recipes that link garment triggers to them, plus
 * per-garment notification settings, keyed by garment id or vidPid.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface AbilityRepository {
    String findAbilityId(String garmentId, String triggerId);
    List<String> findAbilityIds(String garmentId, String triggerId);
    List<ModeRecipe> getAllModeRecipes();
    List<ModeRecipe> getRecipes(String garmentId);
    List<AbilityBase> getAbilitiesForDevice(String vidPid);
    List<ModeRecipe> getGarmentRecipes(String garmentId);
    Map<String, NotificationConfig> getDeviceNotifications(String garmentId);
}
