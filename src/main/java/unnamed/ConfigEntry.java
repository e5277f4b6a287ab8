/*
 * Immutable record of a named entry with separate visible and selected flags, all fixed at
 * construction.
 */
package unnamed;

public final class ConfigEntry {
    public final String name;
    public final boolean visible;
    public final boolean selected;

    public ConfigEntry(String name, boolean visible, boolean selected) {
        this.name = name;
        this.visible = visible;
        this.selected = selected;
    }
}
