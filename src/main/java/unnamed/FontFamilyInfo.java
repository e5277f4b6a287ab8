package unnamed;

/** A font family declared in resources: the font files that it is made of. */
public final class FontFamilyInfo {
    public final FontFileInfo[] entries;

    public FontFamilyInfo(FontFileInfo[] entries) {
        this.entries = entries;
    }
}
