/*
 * Builds the immutable list of AbilityListState entries, one per listed ability, from the
 * abilities that ability storage holds for a device key. loadCatalogs picks that key from the
 * preference store: a fixed key when both showAllAbilities and the no-product flow are on,
 * otherwise the active gear's vendor and product ids, or an empty list when no active gear is
 * found. It sorts the abilities, collects distinct category ids in first-seen order (filtered by
 * ability type unless all abilities are shown), and then emits the abilities grouped by those
 * categories. The injected helpers are handed to every entry it creates.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** Maker of a list of abilities. */
public final class AbilityListLoader {
    private static final String TAG = AbilityListLoader.class.getSimpleName();
    private final PreferencesStore accountStore;
    private final GearManager gearManager;
    private final AbilityEngine abilityStore;
    private final JacquardUtils dataMapper;
    private final ResourceProvider resourceProvider;
    private final DialogHelper sectionRecord;


    public final ImmutableList<AbilityListState> loadCatalogs(
            boolean showAllAbilities, String categoryFilter) {
        boolean noProductFlow = accountStore.isNoProductFlowEnabled();
        // Both flags must be true for the fixed key; showAllAbilities alone still reads the active
        // gear's abilities but skips the type filter below.
        boolean includeAll = showAllAbilities && noProductFlow;

        String activeSerial = accountStore.getActiveGearSerialNumber();
        GearItem activeGear = gearManager.getGearBySerial(activeSerial);

        ImmutableList.Builder<AbilityListState> builder = ImmutableList.builder();

        // Three outcomes: the fixed key, the active gear's vendor_product key, or an empty list,
        // which ends with an empty result.
        List<AbilityBase> abilities =
                includeAll
                        ? abilityStore.abilityStorage.getAbilitiesForDevice(JacquardUtils.joinWithUnderscore(
                                "00-00-00-00", "00-00-00-00"))
                        : activeGear != null
                                ? abilityStore.abilityStorage.getAbilitiesForDevice(JacquardUtils.joinWithUnderscore(
                                        activeGear.garment.getVendorId(), activeGear.garment.getProductId()))
                                : new ArrayList<>();

        // The raw-type sort relies on the elements' natural ordering, and it runs before
        // categories are collected, so it fixes both the category order and the order of abilities
        // inside each category.
        Collections.sort((List) abilities);

        FileLogger.logDebug(TAG, "Abilities size is " + abilities.size());

        ImmutableList categoryIdList;
        // ImmutableSet drops duplicate ids but keeps insertion order, so each category appears
        // once, at the position of its first ability in the sorted list.
        if (showAllAbilities) {
            ImmutableSet.Builder categoryIds = ImmutableSet.builder();
            for (AbilityBase ability : abilities) {
                categoryIds.add(ability.getAbility_data().getCategoryID());
            }
            categoryIdList = ImmutableList.copyOf(categoryIds.build().asList());
        } else {
            // Blink and light filters list notification abilities, any other filter user abilities.
            String type = categoryFilter.equals("GREEN_BLINK") || categoryFilter.equals("LIGHT")
                    || categoryFilter.equals("ORANGE_BLINK")
                    ? "notification"
                    : "user";

            ImmutableSet.Builder categoryIds = ImmutableSet.builder();
            for (AbilityBase ability : abilities) {
                // Objects.equals lets a null ability type pass without error; such an ability
                // never matches either type.
                if (Objects.equals(type, ability.getAbility_data().getType())) {
                    categoryIds.add(ability.getAbility_data().getCategoryID());
                }
            }
            categoryIdList = ImmutableList.copyOf(categoryIds.build().asList());
        }

        FileLogger.logDebug(TAG, "CategoryList size is " + categoryIdList.size());

        // Group the abilities by category, in category order.
        int categoryCount = categoryIdList.size();
        // Each category scans the whole ability list, so the cost is categories times abilities.
        // An ability is kept when its category id was collected, even if its own type differs:
        // sorted [A(cat X, user), B(cat Y, notification), C(cat X, notification)] with a user
        // filter gives categories [X] and entries A, C.
        for (int i = 0; i < categoryCount; i++) {
            String categoryId = (String) categoryIdList.get(i);
            for (AbilityBase ability : abilities) {
                if (Objects.equals(categoryId, ability.getAbility_data().getCategoryID())) {
                    // The white color is fetched again for each entry.
                    builder.add(
                            new AbilityListState(
                                    this.resourceProvider,
                                    this.sectionRecord,
                                    this.dataMapper,
                                    this.accountStore,
                                    ability.getAbility_data(),
                                    showAllAbilities,
                                    this.resourceProvider.getColor(R.color.jq_white)));
                }
            }
        }

        ImmutableList<AbilityListState> catalogs = builder.build();

        FileLogger.logDebug(TAG, "Catalogs size is " + catalogs.size());

        return catalogs;
    }


    /**
     * The parameters come in a different order from the fields: the DialogHelper comes before the
     * ResourceProvider.
     */
    public AbilityListLoader(
            PreferencesStore accountStore,
            GearManager gearManager,
            AbilityEngine abilityStore,
            JacquardUtils dataMapper,
            DialogHelper sectionRecord,
            ResourceProvider resourceProvider) {
        this.accountStore = accountStore;
        this.gearManager = gearManager;
        this.abilityStore = abilityStore;
        this.dataMapper = dataMapper;
        this.resourceProvider = resourceProvider;
        this.sectionRecord = sectionRecord;
    }
}
