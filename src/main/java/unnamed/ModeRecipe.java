/*
 * Holds a recipe that links a garment, a mode, an owner, a trigger and a settings map.
 * createWithMap fills a recipe from a nested map, and clone copies it. equals compares only the
 * owner, the trigger ID and the garment UUID, and hashCode uses only the owner, so equal recipes
 * always hash alike.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public final class ModeRecipe {
  private String garmentUUID;
  private String garmentModeUUID;
  private String modeRecipeUUID;
  private String owner;
  private TriggerEvent2 trigger;
  private HashMap<String, Object> configVars;

  /**
   * Every new recipe gets a random ID. createWithMap and clone then overwrite it.
   */
  public ModeRecipe() {
    this.modeRecipeUUID = UUID.randomUUID().toString();
  }

  public static ModeRecipe createWithMap(AbstractMap mapping) {
    ModeRecipe recipe = new ModeRecipe();

    // Missing keys yield null fields. Non-string values are stored as their text.
    recipe.garmentUUID = stringFromDict(mapping, "garmentUUID");
    recipe.garmentModeUUID = stringFromDict(mapping, "garmentModeUUID");
    recipe.modeRecipeUUID = stringFromDict(mapping, "modeRecipeUUID");
    recipe.owner = stringFromDict(mapping, "owner");

    // The trigger value must be an AbstractMap, or the cast throws. A missing key passes null on
    // to TriggerEvent2.createWithMap.
    AbstractMap triggerMap = (AbstractMap) mapping.get("trigger");

    recipe.trigger = TriggerEvent2.createWithMap(triggerMap);

    // The value is stored by reference and must be a HashMap; a map of another class throws
    // ClassCastException.
    recipe.configVars = (HashMap<String, Object>) mapping.get("configVars");

    return recipe;
  }

  /**
   * Returns the value's text, for example 5 becomes "5", or null when the key is absent or mapped
   * to null.
   */
  public static String stringFromDict(AbstractMap dict, String key) {
    Object obj = dict.get(key);
    if (obj != null) {
      return obj.toString();
    }
    return null;
  }

  @SuppressWarnings("MethodDoesntCallSuperMethod")
  @Override
  public ModeRecipe clone() {
    ModeRecipe r = new ModeRecipe();

    r.garmentModeUUID = this.garmentModeUUID;
    r.garmentUUID = this.garmentUUID;
    r.modeRecipeUUID = this.modeRecipeUUID;
    r.owner = this.owner;

    r.trigger = trigger == null ? null : trigger.clone();

    if (configVars != null) {
      r.configVars = new HashMap<>(this.configVars);
    }

    return r;
  }

  /**
   * The recipe ID, the mode UUID and configVars are ignored. Two recipes with different IDs but
   * the same owner, trigger ID and garment UUID are therefore equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other instanceof ModeRecipe) {
      ModeRecipe otherRecipe = (ModeRecipe) other;
      return Objects.equals(otherRecipe.getAbilityId(), owner)
          && Objects.equals(
              otherRecipe.getTrigger() == null ? null : otherRecipe.getTrigger().getTriggerId(),
              trigger == null ? null : trigger.getTriggerId())
          && Objects.equals(otherRecipe.getGarmentUUID(), garmentUUID);
    }

    return false;
  }

  /**
   * Uses only the owner, which equals also compares, so the hashCode contract holds.
   */
  @Override
  public int hashCode() {
    return owner == null ? 0 : owner.hashCode();
  }

  @ColumnName(value = "owner")
  public String getAbilityId() {
    return owner;
  }

  @ColumnName(value = "configVars")
  public Map<String, Object> getConfigVars() {
    return configVars;
  }

  public String getGarmentModeUUID() {
    return garmentModeUUID;
  }

  public String getGarmentUUID() {
    return garmentUUID;
  }

  @ColumnName(value = "modeRecipeUUID")
  public String getRecipeID() {
    return modeRecipeUUID;
  }

  public TriggerEvent2 getTrigger() {
    return trigger;
  }

  @ColumnName(value = "owner")
  public void setAbilityId(String abilityId) {
    this.owner = abilityId;
  }

  @ColumnName(value = "configVars")
  public void setConfigVars(HashMap<String, Object> configVars) {
    this.configVars = configVars;
  }

  public void setGarmentModeUUID(String garmentModeUUID) {
    this.garmentModeUUID = garmentModeUUID;
  }

  public void setGarmentUUID(String garmentUUID) {
    this.garmentUUID = garmentUUID;
  }

  @ColumnName(value = "modeRecipeUUID")
  public void setRecipeID(String recipeID) {
    this.modeRecipeUUID = recipeID;
  }

  public void setTrigger(TriggerEvent2 trigger) {
    this.trigger = trigger;
  }
}
