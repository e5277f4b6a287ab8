package unnamed;

/** Names of the anchor types, which are numbered from 1. */
final class AnchorTypes {
    private static final String[] NAMES = {
            "NONE", "LEFT", "TOP", "RIGHT", "BOTTOM", "BASELINE", "CENTER", "CENTER_X", "CENTER_Y"};

    private AnchorTypes() {
    }

    static String name(int type) {
        return type >= 1 && type <= NAMES.length ? NAMES[type - 1] : "null";
    }
}
