/*
 * Turns a remote ability catalog into live ability objects. loadAbilityCatalog asks the survey API
 * for the catalog items of the given assignment ids, and the AbilityCatalogCallback it passes
 * routes a successful result back into registerAbilities. That method maps each catalog id to an
 * ability class and reuses an instance already registered under the same id. It stamps each
 * ability with its catalog item and id and groups the abilities by vendor/product key. The
 * finished list and map then replace the shared registry's contents at the end of the loop.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AbilityCatalogLoader {

    public static final String logTag = AbilityCatalogLoader.class.getSimpleName();

    /**
     * Used only to look up existing instances for reuse; the final write goes to
     * AbilityRegistry.getInstance(), which need not be this object.
     */
    private final AbilityRegistry abilityRegistry;
    private final GearConfigManager catalogService;
    /**
     * Passed to the abilities whose constructors need it: phone call, garment finder and music
     * playlist.
     */
    private final Context context;

    public AbilityCatalogLoader(
            final GearConfigManager catalogService,
            final AbilityRegistry abilityRegistry,
            final Context context) {
        this.catalogService = catalogService;
        this.context = context;
        this.abilityRegistry = abilityRegistry;
    }

    /**
     * Fetches the ability catalog for the given assignment ids and registers the returned abilities.
     *
     * @param assignmentsMap do not pass null;
     */
    public void loadAbilityCatalog(final List<String> assignmentsMap, String lang,
                                   final Callback3<AbilityCatalog> callback) {

        FileLogger.logDebug(logTag, "Calling loadAbilityCatalog()");

        // Logging the list dereferences it, so a null list throws a NullPointerException here,
        // before any fetch is made.
        FileLogger.logDebug(logTag, assignmentsMap.toString());

        // The registry is updated from the callback's onSuccess, not here; on a fetch error the
        // registry is left unchanged.
        catalogService.serviceHolder.surveyApi.fetchAssignmentsByIds(assignmentsMap, lang, new AbilityCatalogCallback(this, callback));
    }

    /**
     * Creates the ability instances listed in the catalog and replaces the registry's contents with them.
     */
    public synchronized void registerAbilities(List<AbilityCatalogItem> abilityCatalogList) {

        // Both collections are built locally and only published after the loop, so an exception
        // partway through leaves the registry as it was; synchronized stops two calls on this
        // loader from interleaving their clear and addAll.
        final List<AbilityBase> registeredAbilities = new ArrayList<>();
        // Keyed by JacquardUtils.buildKey(vid, pid); each value lists every ability offered for
        // that device, in catalog order.
        final Map<String, List<AbilityBase>> abilitiesByDevice = new HashMap<>();
        for (AbilityCatalogItem catalogItem : abilityCatalogList) {
            AbilityBase ability = null;
            String abilityId = null;

            FileLogger.logDebug(
                    logTag, "registering ability :: " + catalogItem.abilityID());
            // abilityId starts as the catalog id and is overwritten for cases whose registry id
            // differs; e.g. an item CALLS_MESSAGES listing one vid/pid pair is looked up, stamped
            // and logged as JQ_CALLS_MESSAGES and gets one map entry under that pair's key.
            abilityId = catalogItem.abilityID();
            // Each case looks up an existing ability by its registry id and creates a new instance
            // only when none is registered, so repeated loads keep the same objects.
            switch (catalogItem.abilityID()) {
                case "JQ_ASSISTANT_MY_BRIEFING":
                    abilityId = "JQ_MY_BRIEFING";
                    ability = abilityRegistry.getAbilityById(abilityId);
                    if (ability == null) {
                        ability = new MyDayExecutor();
                    }
                    break;
                case "JQ_ASSISTANT_ASK_ME":
                    abilityId = "JQ_ASK_ME";
                    ability = abilityRegistry.getAbilityById(abilityId);
                    if (ability == null) {
                        ability = new AskMeAbility();
                    }
                    break;
                case "CALLS_MESSAGES":
                    abilityId = "JQ_CALLS_MESSAGES";
                    ability = abilityRegistry.getAbilityById(abilityId);
                    if (ability == null) {
                        ability = new PhoneSmsAbility();
                    }
                    break;
                case "JQ_COMPASS_ACTION_GET_DIRECTION":
                    ability = abilityRegistry.getAbilityById(abilityId);
                    if (ability == null) {
                        ability = new NextDirectionExecutor();
                    }
                    break;
                case "JQ_COMPASS_ACTION_CHECK_ETA":
                    ability = abilityRegistry.getAbilityById(abilityId);
                    if (ability == null) {
                        ability = new EtaAbility();
                    }
                    break;
                case "JQ_PIN_DROP":
                    ability = abilityRegistry.getAbilityById(abilityId);
                    if (ability == null) {
                        ability = new PlacesAbility();
                    }
                    break;
                case "JQ_COMM_RIDE":
                    ability = abilityRegistry.getAbilityById(abilityId);
                    if (ability == null) {
                        ability = new RideShareAbility();
                    }
                    break;
                case "JQ_MUS_SPEAKTRACK":
                    ability = abilityRegistry.getAbilityById(abilityId);
                    if (ability == null) {
                        ability = new MusicPlayingExecutor();
                    }
                    break;
                case "JQ_TIME_SPEAKTIME":
                    ability = abilityRegistry.getAbilityById(abilityId);
                    if (ability == null) {
                        ability = new TimeAbility();
                    }
                    break;
                case "JQ_ALWAYS_TOGETHER":
                    abilityId = "JQ_COMM_ALWAYS_TOGETHER";
                    ability = abilityRegistry.getAbilityById(abilityId);
                    if (ability == null) {
                        ability = new AlwaysTogetherAbility();
                    }
                    break;
                case "JQ_CHIRP_MORE":
                    ability = abilityRegistry.getAbilityById(abilityId);
                    if (ability == null) {
                        ability = new CountAbility();
                    }
                    break;
                // The three media ids share one class but keep their own ids, so each gets its own
                // registry lookup and, if missing, its own MediaControlAbility instance.
                case "JQ_MUS_PLAYPAUSE":
                    //shared ability type for play pause, prev and next
                case "JQ_MUS_PREV":
                    //shared
                case "JQ_MUS_NEXT":
                    ability = abilityRegistry.getAbilityById(abilityId);
                    if (ability == null) {
                        ability = new MediaControlAbility();
                    }
                    break;
                case "MY_TRAVEL":
                    ability = abilityRegistry.getAbilityById(abilityId);
                    if (ability == null) {
                        ability = new AssistantPoweredAbility();
                    }
                    break;
                case "JQ_COMM_VIP":
                    ability = abilityRegistry.getAbilityById(abilityId);
                    if (ability == null) {
                        ability = new VipPingAbility();
                    }
                    break;
                case "JQ_FIND_PHONE":
                    ability = abilityRegistry.getAbilityById(abilityId);
                    if (ability == null) {
                        ability = new FindMyPhoneAbility();
                    }
                    break;
                case "JQ_BOSE_AWARE_MODE":
                    abilityId = "JQ_AWARE_MODE";
                    ability = abilityRegistry.getAbilityById(abilityId);
                    if (ability == null) {
                        ability = new CncToggleExecutor();
                    }
                    break;
                case "JQ_PHONE_CALL":
                    ability = abilityRegistry.getAbilityById(abilityId);
                    if (ability == null) {
                        ability = new PhoneCallAbility(context);
                    }
                    break;
                case "JQ_FIND_MY_GARMENT":
                    ability = abilityRegistry.getAbilityById(abilityId);
                    if (ability == null) {
                        ability = new FindMyGarmentAbility(context);
                    }
                    break;
                case "JQ_CAMERA":
                    abilityId = "JQ_REMOTE_CAMERA";
                    ability = abilityRegistry.getAbilityById(abilityId);
                    if (ability == null) {
                        ability = new RemoteCameraAbility();
                    }
                    break;
                case "JQ_ILLUMINATE":
                    ability = abilityRegistry.getAbilityById(abilityId);
                    if (ability == null) {
                        ability = new IlluminateAbility();
                    }
                    break;
                case "JQ_MUS_PLAYLIST":
                    ability = abilityRegistry.getAbilityById(abilityId);
                    if (ability == null) {
                        ability = new MusicPlaylistExecutor(context);
                    }
                    break;
                // Unlisted ids leave ability null and are skipped by the check below, so they are
                // neither registered nor mapped to a device.
                default:
                    FileLogger.logDebug(logTag, "Unknown ability");
                    break;
            }
            if (ability == null) {
                FileLogger.logDebug(logTag, "Ability instance is null for ability :: " + abilityId);
                continue;
            }
            // Reused instances are stamped again, so they carry the current catalog item.
            ability.setAbilityDetails(catalogItem, abilityId);
            registeredAbilities.add(ability);

            final List<VidPidItem> vidPidItems =
                    catalogItem.vidPidItems();
            // An ability without vid/pid entries is still registered, only absent from the
            // per-device map.
            if (vidPidItems == null || vidPidItems.isEmpty()) {
                continue;
            }

            for (VidPidItem vidPidItem : vidPidItems) {
                // Items listing the same vid/pid append to one shared list; an item repeating a
                // pair adds its ability twice.
                final String vidPidKey = JacquardUtils.buildKey(vidPidItem.vid(), vidPidItem.pid());
                List<AbilityBase> abilityList;
                if (abilitiesByDevice.containsKey(vidPidKey)) {
                    abilityList = abilitiesByDevice.get(vidPidKey);
                    abilityList.add(ability);
                } else {
                    abilityList = new ArrayList<>();
                    abilityList.add(ability);
                    abilitiesByDevice.put(vidPidKey, abilityList);
                }
            }
        }
        // This local shadows the field, so the collections are always written to the singleton,
        // while the lookups above used the injected registry.
        final AbilityRegistry abilityRegistry = AbilityRegistry.getInstance();
        // The existing collection is cleared and refilled rather than replaced, so holders of its
        // reference see the new contents; abilities absent from this catalog are dropped.
        abilityRegistry.abilities.clear();
        abilityRegistry.abilities.addAll(registeredAbilities);
        // The device map, by contrast, is swapped for a new object, so a reference taken before
        // this call keeps the old grouping.
        AbilityRegistry.getInstance().abilitiesByDevice = abilitiesByDevice;
    }
}
