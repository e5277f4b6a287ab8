package unnamed;

/** A color of the menu's theme, by the theme attribute that holds it. */
public enum ThemeColorKey {
    COLOR_ON_SURFACE(android.R.attr.colorForeground),
    TEXT_PRIMARY(android.R.attr.textColorPrimary),
    COLOR_PRIMARY_GOOGLE(android.R.attr.colorPrimary),
    COLOR_ON_PRIMARY_GOOGLE(android.R.attr.textColorPrimaryInverse);

    public final int attr;

    ThemeColorKey(int attr) {
        this.attr = attr;
    }
}
