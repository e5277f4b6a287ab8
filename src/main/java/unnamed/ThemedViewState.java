/*
 * Shared card state: title, subtitle, a composed summary, an icon drawable and theme colors.
 * setContent is the main entry point: it applies theme colors from the stored theme name, sets the
 * texts, builds the summary from the subtitle, the current suffix and a tap-for-details string,
 * and then resolves the icon resource. clear keeps the colors, the suffix and the flags.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class ThemedViewState {
    private final PreferencesStore preferences;
    private final ResourceProvider resources;

    public final ObservableString<String> title = new ObservableString<>();
    public final ObservableString<String> subtitle = new ObservableString<>();
    public final ObservableString<String> summary = new ObservableString<>();
    public final ObservableString<Drawable> icon = new ObservableString<>();
    public final IntValue backgroundColor = new IntValue();
    public final IntValue textColor = new IntValue();
    public final ObservableFlag isExpanded = new ObservableFlag(false);
    public final IntValue primaryColor = new IntValue();
    public final IntValue secondaryColor = new IntValue();
    public final ObservableFlag isEnabled = new ObservableFlag();
    public final ObservableString<String> suffix = new ObservableString<>();
    public final void setContent(String title, String subtitle, int icon) {
        applyTheme();
        this.title.set(title);
        this.subtitle.set(subtitle);
        ObservableString<String> summary = this.summary;
        // The subtitle must be non-null, because StringBuilder rejects null. Example: subtitle
        // "Home" with suffix "5m" gives "Home   5m" followed by the tap-for-details text. The
        // suffix must be set before this call to appear.
        StringBuilder builder = new StringBuilder(subtitle);
        String suffix = String.valueOf(this.suffix.value);

        // With an empty suffix, only the three spaces are appended.
        String concat = suffix.length() != 0 ? "   ".concat(suffix) : new String("   ");
        builder.append(concat);
        builder.append(resources.getString(R.string.tap_for_details));

        summary.set(builder.toString());

        setIcon(icon);
    }
    /** Empties the texts and the icon. */
    public final void clear() {
        this.title.set(null);
        this.subtitle.set(null);
        this.summary.set(null);
        this.icon.set(null);
    }

    public final void setIcon(int icon) {
        this.icon.set(resources.getDrawable(icon));
    }

    public final void applyTheme() {
        String currentTheme = preferences.getThemeName();

        // Only the exact names "dark" and "light" change the colors; any other name leaves the
        // previous colors in place. textColor is not set by this method.
        if (StringUtils2.areEqual(currentTheme, "dark")) {
            // Application is in dark mode
            primaryColor.set(resources.getColor(R.color.black));
            secondaryColor.set(resources.getColor(R.color.black));
            backgroundColor.set(resources.getColor(R.color.black));
        } else if (StringUtils2.areEqual(currentTheme, "light")) {
            // Application is in light mode
            primaryColor.set(resources.getColor(R.color.white));
            secondaryColor.set(resources.getColor(R.color.grey_new_ui_light_theme_main_theme_color));
            backgroundColor.set(resources.getColor(R.color.grey_new_ui_button_background));
        }
    }

    public ThemedViewState(ResourceProvider resources, PreferencesStore preferences) {
        this.resources = resources;
        this.preferences = preferences;
    }
}
