package unnamed;

import java.util.List;

public abstract class AbilityCatalog extends CloudModel {

    /**
     * Gives a new adapter instance on every call.
     */
    public static hht<AbilityCatalog> typeAdapter(hhf gson) {
        return new AbilityCatalogTypeAdapter(gson);
    }

    @hhw(a = "abilities")
    public abstract List<AbilityCatalogItem> abilityCatalogList();

    @Override
    public void fetch() {}

    /**
     * Returns null, and fetch() above does nothing.
     */
    @Override
    public String getPath() {
        return null;
    }
}
