package unnamed;

import java.util.Map;

/** The extension parsers of a metrics record, by field number, held in the map it is made from. */
public final class MapRegistry<T> implements ExtensionRegistry<T> {
    public final Map map;

    public MapRegistry(Map map) {
        this.map = map;
    }
}
