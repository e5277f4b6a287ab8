/*
 * Describes one garment mode: two UUIDs, a friendly name and an ordered list of ModeRecipe
 * entries. createWithMap reads the UUIDs and recipes from a map but leaves friendlyName null.
 * clone copies the strings and clones each recipe into a new list.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

public final class GarmentMode {
    private String friendlyName;
    private String garmentModeUUID;
    private String garmentUUID;
    private List<ModeRecipe> modeRecipes = new ArrayList();

    public static GarmentMode createWithMap(AbstractMap map) {
        GarmentMode garmentMode = new GarmentMode();
        garmentMode.garmentUUID = stringFromDict(map, "garmentUUID");
        garmentMode.garmentModeUUID = stringFromDict(map, "garmentModeUUID");
        // If modeRecipes is present it must be an ArrayList of AbstractMap entries, or a cast
        // throws ClassCastException; a missing key gives an empty list.
        ArrayList arrayList = (ArrayList) map.get("modeRecipes");
        ArrayList arrayList2 = new ArrayList();
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                arrayList2.add(ModeRecipe.createWithMap((AbstractMap) arrayList.get(i)));
            }
        }
        garmentMode.modeRecipes = arrayList2;
        return garmentMode;
    }

    private static String stringFromDict(AbstractMap map, String str) {
        Object obj = map.get(str);
        // Any non-null value is converted with toString, so the number 5 becomes "5"; a missing
        // key or a null value gives null.
        return obj != null ? obj.toString() : null;
    }

    public final String getFriendlyName() {
        return this.friendlyName;
    }

    public final String getGarmentModeUUID() {
        return this.garmentModeUUID;
    }

    public final String getGarmentUUID() {
        return this.garmentUUID;
    }

    public final List<ModeRecipe> getModeRecipes() {
        return this.modeRecipes;
    }

    @Override
    public final GarmentMode clone() {
        GarmentMode garmentMode = new GarmentMode();
        garmentMode.friendlyName = this.friendlyName;
        garmentMode.garmentModeUUID = this.garmentModeUUID;
        garmentMode.garmentUUID = this.garmentUUID;
        // Each recipe is cloned into the copy's own list, so adding or removing recipes on the
        // copy does not change this mode's list.
        for (ModeRecipe add : this.modeRecipes) {
            garmentMode.modeRecipes.add(add.clone());
        }
        return garmentMode;
    }

    public final void setFriendlyName(String str) {
        this.friendlyName = str;
    }

    public final void setGarmentModeUUID(String str) {
        this.garmentModeUUID = str;
    }

    public final void setGarmentUUID(String str) {
        this.garmentUUID = str;
    }

    public final void setModeRecipes(List<ModeRecipe> list) {
        // Keeps the caller's list by reference; passing null makes clone throw when it iterates.
        this.modeRecipes = list;
    }
}
