/*
 * Wraps one SharedPreferences file and exposes typed getters and setters, mostly one key per
 * method. Flags and plain strings are stored directly under their keys. Gear tile states, location
 * consent, new firmware versions, OTA notification details and assistant recent queries are stored
 * as Gson JSON strings, and each update of these reads, changes and writes back the whole value.
 * Writes mostly use commit, which returns after the value is stored; addLocationConsent and
 * setLastNotificationText use apply, which finishes in the background.
 */
package unnamed;

import com.google.gson.Gson;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PreferencesStore {
    /**
     * Backing file opened in the constructor; the accessors read or edit it directly, and this
     * class keeps no copy of any value.
     */
    public final SharedPreferences prefs;

    /**
     * Stores state i for gear str inside the JSON map under gear_tile_state, keeping other gears'
     * entries. Gson yields null for the empty default, so the first call starts a new map; e.g. an
     * empty store then ("A", 2) saves {"A":2}, and a later ("B", 1) saves {"A":2,"B":1}.
     */
    public final void setGearTileState(String str, int i) {
        String string = this.prefs.getString("gear_tile_state", "");
        Type type = new GearTileStateMapType().getType();
        Gson gson = new Gson();
        Map map = (Map) gson.fromJson(string, type);
        if (map == null) {
            map = new HashMap();
        }
        map.put(str, Integer.valueOf(i));
        this.prefs.edit().putString("gear_tile_state", gson.toJson(map)).commit();
    }

    /**
     * Commits the serial first; then, only if GearManager knows that gear, passes its vendor id,
     * product id and SKU to analytics. An unknown serial is still stored but leaves the analytics
     * identifiers as they were.
     */
    public final void setActiveGearSerialNumber(String str) {
        String str2 = "Setting active gear serial number";
        String valueOf = String.valueOf(str);
        // String.valueOf turns a null serial into "null", so only an empty serial takes the
        // bare-message branch; the serial is appended with no separator.
        FileLogger.logDebug("JacuqardSharedPrefs", valueOf.length() != 0 ? str2.concat(valueOf) : new String(str2));
        this.prefs.edit().putString("active_gear_serial_number", str).commit();
        GearItem gearBySerial = GearManager.getInstance().getGearBySerial(str);
        if (gearBySerial != null) {
            AnalyticsManager.instance.setIdentifiers(gearBySerial.garment.getVendorId(), gearBySerial.garment.getProductId(), gearBySerial.garment.getSku());
        }
    }

    public final void setAnalyticsEnabled(boolean z) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putBoolean("analyticsEnabled", z);
        edit.commit();
    }

    public final void setAppStart(boolean z) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putBoolean("is_app_start", z);
        edit.commit();
    }

    public final void setAssertionValue(String str) {
        this.prefs.edit().putString("value_for_assertion", str).commit();
    }

    public final void setSendEmailUpdatesEnabled(boolean z) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putBoolean("sendEmailUpdatesEnabled", z);
        edit.commit();
    }

    /**
     * Read back by getOtaUpdateKey, which returns null when nothing was stored.
     */
    public final void setOtaUpdateKey(String str) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putString("ota_update_key", str);
        edit.commit();
    }

    public final void setLyftConnected(boolean z) {
        this.prefs.edit().putBoolean("_is_lyft_connected", z).commit();
    }

    public final void setUberConnected(boolean z) {
        this.prefs.edit().putBoolean("_is_uber_connected", z).commit();
    }

    public final void setLastActiveGearSerialNumber(String str) {
        this.prefs.edit().putString("last_active_gear_serial_number", str).commit();
    }

    public final void setNoProductFlowEnabled(boolean z) {
        this.prefs.edit().putBoolean("no_product_flow_enabled", z).commit();
    }

    /**
     * Read back by getPairedGearSerialNumber, which defaults to null rather than an empty string.
     */
    public final void setPairedGearSerialNumber(String str) {
        this.prefs.edit().putString("paired_gear_serial_number", str).commit();
    }

    public final void setProductTheme(String str) {
        this.prefs.edit().putString("product_theme", str).commit();
    }

    public final void setShowMapsDialog(boolean z) {
        this.prefs.edit().putBoolean("show_maps_dialog", z).commit();
    }

    public final void setTosAccepted(boolean z) {
        this.prefs.edit().putBoolean("tos_accepted", z).commit();
    }

    public final void setJustPlayMusic(boolean z) {
        this.prefs.edit().putBoolean("just_play_music", z).commit();
    }

    public final void setMusicPlayer(String str) {
        this.prefs.edit().putString("music_player", str).commit();
    }

    /**
     * Read back by isOnboardingCompleted, which reports false until this is called with true.
     */
    public final void setOnboardingCompleted(boolean z) {
        this.prefs.edit().putBoolean("onboardingCompleted", z).commit();
    }

    public final void setAlwaysTogetherGeofencesEnabled(boolean z) {
        this.prefs.edit().putBoolean("_always_together_geofences_status", z).commit();
    }

    public final boolean isAlwaysTogetherGeofencesEnabled() {
        return this.prefs.getBoolean("_always_together_geofences_status", false);
    }

    public final boolean isAlwaysTogetherPaused() {
        return this.prefs.getBoolean("_always_together_paused", false);
    }

    public final boolean isAnalyticsEnabled() {
        return this.prefs.getBoolean("analyticsEnabled", false);
    }

    public final boolean isQuickCallManualEnterDialogShown() {
        return this.prefs.getBoolean("quick_call_manual_enter_dialog_shown", false);
    }

    public final boolean isShowMapsDialog() {
        return this.prefs.getBoolean("show_maps_dialog", false);
    }

    public final boolean isOnboardingCompleted() {
        return this.prefs.getBoolean("onboardingCompleted", false);
    }

    public final boolean isCameraShutterEnabled() {
        return this.prefs.getBoolean("camera_shutter_enabled", false);
    }

    public final boolean isDeleteAllJacquard() {
        return this.prefs.getBoolean("delete_all_jacquard", false);
    }

    /**
     * Unlike most flags here, this one defaults to true when never written.
     */
    public final boolean isJustPlayMusic() {
        return this.prefs.getBoolean("just_play_music", true);
    }

    public final boolean isKeyboardAbilityEnabled() {
        return this.prefs.getBoolean("keyboard_ability_enabled", false);
    }

    public final boolean isDeveloperModeEnabled() {
        return this.prefs.getBoolean("is_developer_mode_enabled", false);
    }

    public final boolean isEvalKitMode() {
        return this.prefs.getBoolean("is_eval_kit_mode", false);
    }

    public final boolean isLeakCanaryEnabled() {
        return this.prefs.getBoolean("leak_canary_enabled", false);
    }

    /**
     * False when no map is stored, when the user has no entry, or when the entry is false; within
     * this class only addLocationConsent writes entries, and always as true.
     */
    public final boolean isLocationConsentGiven(String str) {
        String string = this.prefs.getString("location_consent", "");
        Type type = new LocationConsentReadType().getType();
        Map map = (Map) new Gson().fromJson(string, type);
        return map != null && map.containsKey(str) && ((Boolean) map.get(str)).booleanValue();
    }

    public final boolean isLyftConnected() {
        return this.prefs.getBoolean("_is_lyft_connected", false);
    }

    public final boolean isLyftDebugMode() {
        return this.prefs.getBoolean("_is_lyft_debug_mode", false);
    }

    public final boolean isNoProductFlowEnabled() {
        return this.prefs.getBoolean("no_product_flow_enabled", false);
    }

    public final boolean isTosAccepted() {
        return this.prefs.getBoolean("tos_accepted", false);
    }

    public final boolean isBluetoothOn() {
        return this.prefs.getBoolean("bluetooth_on", false);
    }

    public final boolean isHatsTestingMode() {
        return this.prefs.getBoolean("is_hats_testing_mode", false);
    }

    public final boolean isThreadVisualizerEnabled() {
        return this.prefs.getBoolean("thread_visualizer", false);
    }

    public final boolean isUberConnected() {
        return this.prefs.getBoolean("_is_uber_connected", false);
    }

    public final boolean isUberDebugMode() {
        return this.prefs.getBoolean("_is_uber_debug_mode", false);
    }

    /**
     * Also defaults to true when never written.
     */
    public final boolean isWhatsNewCloudConfigEnabled() {
        return this.prefs.getBoolean("whats_new_cloud_config_enabled", true);
    }

    public final boolean isQuickCallContactNameAnnouncementEnabled() {
        return this.prefs.getBoolean("quick_call_contact_name_announcement", false);
    }

    /**
     * Ignores a null or empty user, logging an error; otherwise adds or overwrites that user's
     * entry as true in the JSON map. The save uses apply, so a read made right after sees the new
     * value in memory while storage catches up.
     */
    public final void addLocationConsent(String str) {
        if (TextUtils.isEmpty(str)) {
            FileLogger.logError("Jacquard", "Provided User is empty");
            return;
        }
        String string = this.prefs.getString("location_consent", "");
        Type type = new LocationConsentWriteType().getType();
        Gson gson = new Gson();
        Map map = (Map) gson.fromJson(string, type);
        if (map == null) {
            map = new HashMap();
        }
        map.put(str, Boolean.valueOf(true));
        this.prefs.edit().putString("location_consent", gson.toJson(map)).apply();
    }

    public final void setSnackBarShownForRideShare() {
        this.prefs.edit().putBoolean("_is_snack_bar_shown_for_ride_share", true).commit();
    }

    public final void setQuickCallManualEnterDialogShown() {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putBoolean("quick_call_manual_enter_dialog_shown", true);
        edit.commit();
    }

    /**
     * Writes false under new_fw_update, a boolean key separate from the per-gear
     * new_fw_update_map.
     */
    public final void clearNewFwUpdate() {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putBoolean("new_fw_update", false);
        edit.commit();
    }

    public final boolean isProductConfirmed() {
        return this.prefs.getBoolean("product_confirmed", false);
    }

    /**
     * Removes the key instead of writing false; isProductConfirmed then falls back to its false
     * default.
     */
    public final void resetProductConfirmed() {
        this.prefs.edit().remove("product_confirmed").commit();
    }

    public final boolean readSwitchState() {
        return this.prefs.getBoolean("switch_state", false);
    }

    /**
     * Removes the key, so readSwitchState reports its false default afterwards.
     */
    public final void clearSwitchState() {
        this.prefs.edit().remove("switch_state").commit();
    }

    public final void readAutoUpdateTosAccepted() {
        this.prefs.getBoolean("auto_update_tos_accepted", false);
    }

    /**
     * Returns -1 when no map is stored or the gear has no entry, otherwise the stored number; e.g.
     * with {"A":3}, "A" gives 3 and "B" gives -1.
     */
    public final int getNewFwUpdateVersion(String str) {
        String string = this.prefs.getString("new_fw_update_map", null);
        int i = -1;
        if (string == null) {
            return -1;
        }
        Map map = (Map) new Gson().fromJson(string, new FwUpdateVersionMapType().getType());
        if (map.containsKey(str)) {
            i = ((Integer) map.get(str)).intValue();
        }
        return i;
    }

    /**
     * Returns 0 when nothing is stored, when Gson reads the text as null, or when the gear has no
     * entry; e.g. with {"A":2}, "A" gives 2 and "B" gives 0.
     */
    public final int getGearTileState(String str) {
        int i = 0;
        String string = this.prefs.getString("gear_tile_state", "");
        if (TextUtils.isEmpty(string)) {
            return 0;
        }
        Map map = (Map) new Gson().fromJson(string, new GearTileStateReadType().getType());
        if (map == null) {
            return 0;
        }
        Integer num = (Integer) map.get(str);
        if (num != null) {
            i = num.intValue();
        }
        return i;
    }

    public final long getUpdateCheckDuration() {
        return this.prefs.getLong("durationForCheckingUpdate", 86400000);
    }

    /**
     * Empty string, not null, when no gear has been set active; getLastActiveGearSerialNumber
     * follows the same rule.
     */
    public final String getActiveGearSerialNumber() {
        return this.prefs.getString("active_gear_serial_number", "");
    }

    public final String getAccountDisplayName() {
        return this.prefs.getString("account_display_name", "");
    }

    public final String getOtaUpdateKey() {
        return this.prefs.getString("ota_update_key", null);
    }

    public final String getAccountSaved() {
        return this.prefs.getString("account_saved", "");
    }

    /** Whether an account was saved at sign-in. */
    public final boolean hasAccount() {
        return !TextUtils.isEmpty(getAccountSaved());
    }

    /** Whether the app ran before with a saved account, whose cloud data the launcher then fetches. */
    public final boolean isLaunchedBefore() {
        return hasAccount();
    }

    public final String getLastActiveGearSerialNumber() {
        return this.prefs.getString("last_active_gear_serial_number", "");
    }

    public final String getMusicPlayer() {
        return this.prefs.getString("music_player", "Spotify");
    }

    /**
     * Defaults to null, unlike the active and last-active serials, which default to an empty
     * string.
     */
    public final String getPairedGearSerialNumber() {
        return this.prefs.getString("paired_gear_serial_number", null);
    }

    public final String getProductTheme() {
        return this.prefs.getString("product_theme", "");
    }

    /** The product theme, "dark" or "light", as getProductTheme gives it. */
    public final String getThemeName() {
        return getProductTheme();
    }

    /**
     * Key is the recent-query prefix plus the user id. String.valueOf makes a null id the suffix
     * "null", and an empty id leaves the bare prefix. When the key is unset or empty, a new empty
     * list is returned instead of parsing.
     */
    public final ArrayList<String> getAssistantRecentQueries(String userId) {
        String key = userId;
        String str = "assistant_ask_me_recent_query_";
        String valueOf = String.valueOf(key);
        String concat = valueOf.length() != 0 ? str.concat(valueOf) : new String(str);
        if (!TextUtils.isEmpty(this.prefs.getString(concat, ""))) {
            return (ArrayList) new Gson().fromJson(this.prefs.getString(concat, ""), new AssistantQueryListType().getType());
        }
        return new ArrayList<>();
    }

    /**
     * Returns a new empty HashSet when unset; getNewAbilities instead defaults to
     * Collections.emptySet(), which rejects changes.
     */
    public final Set<String> getPairedGearAddresses() {
        return this.prefs.getStringSet("_paired_gear_address_set_", new HashSet());
    }

    public final Set<String> getNewAbilities() {
        return this.prefs.getStringSet("newAbilitiesList", Collections.emptySet());
    }

    /**
     * Removes every key in this preferences file in one synchronous commit.
     */
    public final void clearAll() {
        this.prefs.edit().clear().commit();
    }

    /**
     * No-op when nothing is stored; otherwise removes the first entry equal to str from the JSON
     * list and rewrites it. The list is saved unchanged if str is absent.
     */
    public final void removeOtaNotificationDetail(String str) {
        String string = this.prefs.getString("ota_notification_details", null);
        if (string != null) {
            Gson gson = new Gson();
            List list = (List) gson.fromJson(string, new OtaNotificationListType().getType());
            list.remove(str);
            SharedPreferences.Editor edit = this.prefs.edit();
            edit.putString("ota_notification_details", gson.toJson(list));
            edit.commit();
        }
    }

    /**
     * Same pattern for new_fw_update_map: drops the gear's entry and rewrites the map, after which
     * getNewFwUpdateVersion returns -1 for that gear.
     */
    public final void removeNewFwUpdate(String str) {
        String string = this.prefs.getString("new_fw_update_map", null);
        if (string != null) {
            Gson gson = new Gson();
            Map map = (Map) gson.fromJson(string, new FwUpdateMapType().getType());
            map.remove(str);
            SharedPreferences.Editor edit = this.prefs.edit();
            edit.putString("new_fw_update_map", gson.toJson(map));
            edit.commit();
        }
    }

    /**
     * Replaces the whole stored set; getPairedGearAddresses reads it back.
     */
    public final void setPairedGearAddresses(Set<String> set) {
        this.prefs.edit().putStringSet("_paired_gear_address_set_", set).commit();
    }

    public final void setDeleteAllJacquard(boolean z) {
        this.prefs.edit().putBoolean("delete_all_jacquard", z).commit();
    }

    /**
     * Builds the same key as getAssistantRecentQueries, so a list saved for an id reads back for
     * that id; the list is stored as a JSON array.
     */
    public final void setAssistantRecentQueries(String str, List<String> list) {
        SharedPreferences.Editor edit = this.prefs.edit();
        String valueOf = String.valueOf(str);
        edit.putString(valueOf.length() != 0 ? "assistant_ask_me_recent_query_".concat(valueOf) : new String("assistant_ask_me_recent_query_"), new Gson().toJson(list)).commit();
    }

    /** The ask-me query that this user selected last, under the same key scheme as the recent queries. */
    public final void setAssistantSelectedQuery(String str, String query) {
        // String concatenation also turns a null user into the suffix "null".
        this.prefs.edit().putString("assistant_ask_me_selected_query_" + str, query).commit();
    }

    /**
     * Saved with apply, so it reaches storage in the background, unlike most setters here.
     */
    public final void setLastNotificationText(String str) {
        this.prefs.edit().putString("last_notification_text", str).apply();
    }

    /**
     * hasAccount reads this key: any non-empty value counts as a saved account, and storing an
     * empty string makes hasAccount false.
     */
    public final void setAccountSaved(String str) {
        this.prefs.edit().putString("account_saved", str).commit();
    }

    public final void setSignedIn(boolean z) {
        this.prefs.edit().putBoolean("signed_in", z).commit();
    }

    public final void setAccountDisplayName(String str) {
        this.prefs.edit().putString("account_display_name", str).commit();
    }

    public final void setProductConfirmed(boolean z) {
        this.prefs.edit().putBoolean("product_confirmed", z).commit();
    }

    public final void setLastReadText(String str) {
        this.prefs.edit().putString("last_read_text", str).commit();
    }

    /** The push token of this install; kept across an account switch. */
    public final String getDeviceToken() {
        return this.prefs.getString("device_token", null);
    }

    public final void setDeviceToken(String str) {
        this.prefs.edit().putString("device_token", str).commit();
    }

    /** The instance id of this install; kept across an account switch. */
    public final String getInstanceId() {
        return this.prefs.getString("instance_id", null);
    }

    public final void setInstanceId(String str) {
        this.prefs.edit().putString("instance_id", str).commit();
    }

    public final void setHasGears(boolean z) {
        this.prefs.edit().putBoolean("has_gears", z).commit();
    }

    /**
     * Opens the named preferences file; stores built in the same app over this name see the same
     * data, so a commit by one is visible to the others.
     */
    public PreferencesStore(Context context) {
        this.prefs = context.getSharedPreferences("JacuqardSharedPrefs", 0);
    }
}
