/*
 * Handles three kinds of asynchronous results for MainActivity, chosen by the type given at
 * construction. A stories response fills the drawer header and picks the menu text colour from its
 * theme. A what's-new configuration opens the updates screen. For any other type, a tile
 * configuration has its icon loaded into the drawer. The one-argument constructor leaves type at
 * zero, so that instance handles stories.
 */
package unnamed;

import android.content.Intent;

import com.google.jacquard.app.MainActivity;
import com.google.jacquard.app.activities.WhatsNewUpdatesActivity;

public final class ActivityUpdateCallback implements Callback3 {
    final MainActivity activity;
    /**
     * Selects the branch in onSuccess: 0 is stories, 1 is what's new, and any other value is tile
     * config; the payload cast must match that branch or a ClassCastException is thrown.
     */
    private int type;

    public ActivityUpdateCallback(MainActivity activity) {
        this.activity = activity;
    }

    public ActivityUpdateCallback(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onError2(int code, Object obj) {
        int i = this.type;
    }

    @Override
    public final void onSuccess(Object o) {
        switch (this.type) {
            case 0:
                StoriesResponse storiesResponse = (StoriesResponse) o;
                WardrobeDrawerBinding binding = this.activity.binding;
                // A null binding means the drawer view is gone, so the whole update is skipped,
                // including saving the theme to the session.
                if (binding != null) {
                    binding.headerText.setText(storiesResponse.header.title);
                    this.activity.binding.titleText.setText(storiesResponse.header.subtitle);
                    String theme = storiesResponse.header.theme;
                    // The theme is stored before the colour is chosen, so a theme other than dark
                    // or light is still recorded while the menu text keeps its current colour.
                    this.activity.session.setProductTheme(theme);
                    if ("dark".equals(theme)) {
                        this.activity.binding.menuText.setTextColor(ColorResolver.getColor(this.activity.getBaseContext(), R.color.jq_white));
                        return;
                    } else if ("light".equals(theme)) {
                        this.activity.binding.menuText.setTextColor(ColorResolver.getColor(this.activity.getBaseContext(), R.color.jq_black));
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                WhatsNewConfig whatsNewConfig = (WhatsNewConfig) o;
                if (whatsNewConfig == null || whatsNewConfig.whatsNewItems().isEmpty()) {
                    FileLogger.logError("MainActivity", "showWhatsNewUpdates# there are no whats new configurations.");
                    return;
                }
                MainActivity p = this.activity;
                p.startActivity(new Intent(p, WhatsNewUpdatesActivity.class));
                this.activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.hold_still);
                return;
            default:
                TileConfig tileConfig = (TileConfig) o;
                // If any link from the config to the icon source is missing, the call ends with a
                // debug log instead of a null dereference.
                if (tileConfig == null || tileConfig.details == null || tileConfig.details.icon == null || tileConfig.details.icon.src == null) {
                    FileLogger.logDebug("MainActivity", "updateSystemMenuForGears : onSuccess, Icon is empty from server");
                    return;
                }
                // The loaded drawable is delivered to SystemMenuIconCallback, which applies it
                // only if the binding still exists at that time.
                ImageLoader.with(this.activity).load(tileConfig.details.icon.src).into(new SystemMenuIconCallback(this, null));
                return;
        }
    }
}
