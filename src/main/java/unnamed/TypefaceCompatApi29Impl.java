/*
 * Builds android.graphics.Typeface objects with the Font and FontFamily builders of API 29.
 * createTypeface and createFromFileEntries share one path: build a Font for each entry, skip those
 * whose file fails to load, gather the rest into one FontFamily, and wrap it with
 * Typeface.CustomFallbackBuilder using a FontStyle taken from the requested style bits. The first
 * works from font resources and applies variation settings, the second opens each entry's uri
 * through the ContentResolver. If no font loads, or anything else throws, the create methods
 * return null.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

/** Implements TypefaceCompatBaseImpl for API 29 or later. */
public final class TypefaceCompatApi29Impl extends TypefaceCompatBaseImpl {


    @Override
    public final Typeface createTypeface(Context context, FontFamilyInfo family, Resources resources,
                                       int style) {
        try {
            FontFileInfo[] fonts = family.entries;
            FontFamily.Builder firstFamilyBuilder = null;
            // An IOException for one font only drops that font; any other exception reaches the
            // outer catch and makes the whole call return null.
            for (FontFileInfo font : fonts) {
                try {
                    Font f = new Font.Builder(resources, font.resourceId)
                            .setWeight(font.weight)
                            .setSlant(font.italic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT)
                            .setTtcIndex(font.ttcIndex)
                            .setFontVariationSettings(font.variationSettings)
                            .build();
                    // FontFamily.Builder needs a font in its constructor, so the first loaded font
                    // seeds it and later ones are added; addFont throws IllegalArgumentException
                    // for a second font of the same style, which ends in null through the outer
                    // catch.
                    if (firstFamilyBuilder == null) {
                        firstFamilyBuilder = new FontFamily.Builder(f);
                    } else {
                        firstFamilyBuilder.addFont(f);
                    }
                } catch (IOException e) {
                    // Ignore.
                }
            }
            if (firstFamilyBuilder == null) {
                // None of the font files are loaded.
                return null;
            }
            FontFamily firstFamily = firstFamilyBuilder.build();
            // Turns the Typeface style bits into a FontStyle: BOLD picks weight 700 over 400,
            // ITALIC picks italic over upright, so Typeface.BOLD_ITALIC (3) yields weight 700 with
            // italic slant.
            FontStyle requestStyle = new FontStyle((style & Typeface.BOLD) == 0
                    ? FontStyle.FONT_WEIGHT_NORMAL : FontStyle.FONT_WEIGHT_BOLD,
                    (style & Typeface.ITALIC) == 0
                            ? FontStyle.FONT_SLANT_UPRIGHT : FontStyle.FONT_SLANT_ITALIC);
            return new Typeface.CustomFallbackBuilder(firstFamily).setStyle(requestStyle).build();

        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final Typeface createFromFileEntries(
            Context context, FontFileEntry[] entries, int style) {
        ContentResolver resolver = context.getContentResolver();
        try {
            FontFamily.Builder firstFamilyBuilder = null;
            for (FontFileEntry entry : entries) {
                // Each descriptor is closed by try-with-resources once its font is built; an entry
                // for which openFileDescriptor returns null is skipped like one that fails to
                // load.
                try (ParcelFileDescriptor pfd =
                             resolver.openFileDescriptor(entry.uri, "r", null)) {
                    if (pfd == null) {
                        continue;
                    }
                    // Unlike createTypeface, no font variation settings are applied here.
                    Font font = new Font.Builder(pfd)
                            .setWeight(entry.weight)
                            .setSlant(entry.italic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT)
                            .setTtcIndex(entry.ttcIndex)
                            .build();
                    if (firstFamilyBuilder == null) {
                        firstFamilyBuilder = new FontFamily.Builder(font);
                    } else {
                        firstFamilyBuilder.addFont(font);
                    }
                } catch (IOException e) {
                    // Ignore.
                }
            }
            if (firstFamilyBuilder == null) {
                // None of the font files are loaded.
                return null;
            }
            FontFamily firstFamily = firstFamilyBuilder.build();
            FontStyle requestStyle = new FontStyle((style & Typeface.BOLD) == 0
                    ? FontStyle.FONT_WEIGHT_NORMAL : FontStyle.FONT_WEIGHT_BOLD,
                    (style & Typeface.ITALIC) == 0
                            ? FontStyle.FONT_SLANT_UPRIGHT : FontStyle.FONT_SLANT_ITALIC);
            return new Typeface.CustomFallbackBuilder(firstFamily).setStyle(requestStyle).build();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final Typeface createFromResourceFile(
            Context context, Resources resources, int id, String path, int style) {
        try {
            // Loads a single font whose weight and slant come from the file itself, and the
            // resulting typeface takes that font's own style.
            Font font = new Font.Builder(resources, id).build();
            return new Typeface.CustomFallbackBuilder(
                    new FontFamily.Builder(font).build())
                    .setStyle(font.getStyle())
                    .build();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Throws RuntimeException whenever called; the three create methods above never route through
     * this or findBestFileEntry.
     */
    @Override
    protected final Typeface createFromStream(Context context, InputStream is) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    protected final FontFileEntry findBestFileEntry(FontFileEntry[] entries, int style) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }
}
