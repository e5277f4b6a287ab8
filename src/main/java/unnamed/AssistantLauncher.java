/*
 * Builds intents that open the assistant screen with query data or a stop request, and turns the
 * stored music settings into a play command string. launchAssistant and launchStopAssistant both
 * start the activity from the application context with the same flag value. getPlaylistDescription
 * falls back to getDefaultPlayMessage when playlist mode is off or no title is stored. The three
 * create methods each wrap their params in a different UpdateScreenState implementation.
 */
package unnamed;

import android.content.Intent;

import com.google.jacquard.app.JQAbilityApplication;
import com.google.jacquard.app.activities.AssistantViewActivity;

import java.util.ArrayList;

public final class AssistantLauncher {
    /**
     * str is stored as the gear id and str2 as the ability id, which is the reverse of the order
     * the extras are put below. z is passed through as the control_queries boolean.
     */
    public static final void launchAssistant(String str, String str2, ArrayList<String> arrayList, boolean z) {
        Intent intent = new Intent(JQAbilityApplication.appContext, AssistantViewActivity.class);
        intent.putStringArrayListExtra("query_list", arrayList);
        intent.putExtra("Ability Id", str2);
        intent.putExtra("Gear Id", str);
        intent.putExtra("control_queries", z);
        // setFlags replaces any flags already on the intent instead of adding to them;
        // launchStopAssistant uses the same value.
        intent.setFlags(276824064);
        JQAbilityApplication.appContext.startActivity(intent);
    }

    public static final void launchStopAssistant() {
        Intent intent = new Intent(JQAbilityApplication.appContext, AssistantViewActivity.class);
        intent.putExtra("stop_assistant", true);
        // A one-item list holding an empty string is sent instead of no list, so the receiver
        // still finds a query_list extra.
        intent.putStringArrayListExtra("query_list", AccountsUtil.asList(new String[]{""}));
        intent.setFlags(276824064);
        JQAbilityApplication.appContext.startActivity(intent);
    }

    /**
     * A playlist prompt is returned only when just-play-music is off and a non-empty
     * playlist_title is stored. %S upper-cases the title, so a stored title of chill appears as
     * CHILL in the message.
     */
    public static final String getPlaylistDescription(PreferencesStore preferencesStore) {
        if (!preferencesStore.isJustPlayMusic()) {
            String string = preferencesStore.prefs.getString("playlist_title", null);
            if (string != null && !string.isEmpty()) {
                String musicPlayer = preferencesStore.getMusicPlayer();
                switch (musicPlayer) {
                    case "YouTubeMusic":
                        return String.format("Play %S playlist on YouTube Music", string);
                    case "Spotify":
                        return String.format("Play my %S playlist on Spotify", string);
                    case "Pandora":
                        return String.format("Play %S playlist on Pandora", string);
                    // An unmatched player name returns null here without trying
                    // getDefaultPlayMessage, which would also return null for that name.
                    default:
                        return null;
                }
            }
        }
        return getDefaultPlayMessage(preferencesStore);
    }

    public static UpdateScreenState createPlaybackController(NavigationParams navigationParams) {
        return new DismissLoaderNavigation(navigationParams);
    }

    public static UpdateScreenState createPlaybackControllerAlt(NavigationParams navigationParams) {
        return new DismissUpgradeDialogNavigation(navigationParams);
    }

    public static UpdateScreenState createPlaybackControllerFromProgress(ProgressParams progressParams) {
        return new UpdateProgressNavigation(progressParams);
    }

    /**
     * Any player name other than the three matched gives null, so callers of
     * getPlaylistDescription must allow a null result.
     */
    private static final String getDefaultPlayMessage(PreferencesStore preferencesStore) {
        String musicPlayer = preferencesStore.getMusicPlayer();
        switch (musicPlayer) {
            case "YouTubeMusic":
                return "Play music on YouTube Music";
            case "Spotify":
                return "Play music on Spotify";
            case "Pandora":
                return "Play music on Pandora";
            default:
                return null;
        }
    }
}
