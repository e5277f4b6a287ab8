/*
 * Turns an ability's configuration items into TagLightColor entries and appends them to the public
 * items list. collectAbilityItems looks the ability up by id through DialogHelper and maps each
 * item's value string to a light pattern. It pairs that pattern with the item name and both icon
 * sources. Later calls keep appending, so the list grows across calls.
 */
package unnamed;

import com.google.atap.jacquard.protocol.JacquardProtocol;

import java.util.ArrayList;

public final class AbilityListCollector implements ItemCollector {
    public final ArrayList<TagLightColor> items = new ArrayList<>();

    static {
        AbilityListCollector.class.getSimpleName();
    }

    public final void collectAbilityItems(String str) {
        for (MenuItem2 menuItem2 : DialogHelper.findAbilityById(str).getAbilityConfiguration().configItems()) {
            // Stays null for any value other than blink, shine or strobe; such items are still
            // added, with a null pattern.
            JacquardProtocol.PatternId patternId = null;
            String itemValue = menuItem2.itemValue();
            if ("blink".equals(itemValue)) {
                patternId = JacquardProtocol.PatternId.PATTERN_BIKE_BLINK;
            } else if ("shine".equals(itemValue)) {
                patternId = JacquardProtocol.PatternId.PATTERN_FLASH_LIGHT;
            } else if ("strobe".equals(itemValue)) {
                patternId = JacquardProtocol.PatternId.STATUS_WOOHOO;
            }
            ArrayList<TagLightColor> arrayList = this.items;
            String itemName = menuItem2.itemName();
            String str2 = menuItem2.activeIcon().src;
            arrayList.add(new TagLightColor(itemName, patternId, str2, menuItem2.inactiveIcon().src));
        }
    }
}
