/*
 * Collects the serial numbers of gear in the global registry whose recipes include a given ability
 * id. One method searches all gear; the other searches only gear in state 1 whose product is not
 * expired. Recipes come from the injected Logger2.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DeviceAbilityFinder {
    private final Logger2 manager;

    public final List<String> findSerialsByAbility(String abilityId) {
        GearManager deviceRegistry = GearManager.getInstance();
        List<String> deviceSerials = new ArrayList<>();
        // A serial is added once per matching recipe, so a device with two recipes for the same
        // ability appears twice.
        for (GearItem device : deviceRegistry.gearItems) {
            for (ModeRecipe ability : manager.getAbilitiesForDevice(device.garment.getSerialNumber())) {
                // Matching ignores case and skips recipes whose ability id is empty or null.
                if (!TextUtils.isEmpty(ability.getAbilityId()) && ability.getAbilityId().equalsIgnoreCase(abilityId)) {
                    deviceSerials.add(device.garment.getSerialNumber());
                }
            }
        }
        return deviceSerials;
    }

    public final List<String> findConnectedSerialsByAbility(String abilityId) {
        GearManager deviceRegistry = GearManager.getInstance();
        List<String> serialList = new ArrayList<>();
        Iterator iterator = deviceRegistry.gearItems.iterator();
        while (iterator.hasNext()) {
            GearItem device = (GearItem) iterator.next();
            // Only devices whose state is 1 and whose product and vendor ids are not reported
            // expired get scanned.
            if (device.getState() == 1 && !AppInfoProvider.isProductExpired(device.garment.getProductId(), device.garment.getVendorId())) {
                Iterator iterator2 = manager.getAbilitiesForDevice(device.garment.getSerialNumber()).iterator();
                while (iterator2.hasNext()) {
                    ModeRecipe abilityEntry = (ModeRecipe) iterator2.next();
                    // Unlike the method above, this match uses StringUtils2.equals rather than a
                    // case-insensitive compare.
                    if (StringUtils2.equals(abilityEntry.getAbilityId(), abilityId)) {
                        serialList.add(device.garment.getSerialNumber());
                    }
                }
            }
        }
        return serialList;
    }

    public DeviceAbilityFinder(Logger2 manager) {
        this.manager = manager;
    }
}
