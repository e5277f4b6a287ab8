/*
 * Immutable holder whose constructor stores each argument as given, with no checks, so null or
 * out-of-range values pass straight through to readers.
 */
package unnamed;

/** One font file of a font family declared in resources. */
public final class FontFileInfo {
    public final String fileName;
    public final int weight;
    public final boolean italic;
    public final String variationSettings;
    public final int ttcIndex;
    public final int resourceId;

    public FontFileInfo(String fileName, int weight, boolean italic, String variationSettings,
                        int ttcIndex, int resourceId) {
        this.fileName = fileName;
        this.weight = weight;
        this.italic = italic;
        this.variationSettings = variationSettings;
        this.ttcIndex = ttcIndex;
        this.resourceId = resourceId;
    }
}
