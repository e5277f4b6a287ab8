/*
 * Picks the font entry closest to a requested style and builds a Typeface from it, either from a
 * raw resource or from a content URI. Both routes copy the bytes to a temporary file, load it with
 * Typeface.createFromFile and delete the file. Typefaces built from a family are recorded in a
 * cache keyed by their native handle, which is read through reflection.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.concurrent.ConcurrentHashMap;

public class TypefaceCompatBaseImpl {
    /**
     * Maps a Typeface's native handle to the FontFamilyInfo it came from; an entry is written only
     * when that handle is non-zero.
     */
    private final ConcurrentHashMap<Long, FontFamilyInfo> cache = new ConcurrentHashMap<>();

    /**
     * Reads the private native_instance field by reflection. Null input, or a missing or
     * inaccessible field, gives 0.
     */
    private static long getNativeInstance(Typeface typeface) {
        if (typeface == null) {
            return 0;
        }
        try {
            Field declaredField = Typeface.class.getDeclaredField("native_instance");
            declaredField.setAccessible(true);
            return ((Number) declaredField.get(typeface)).longValue();
        } catch (NoSuchFieldException e) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            return 0;
        } catch (IllegalAccessException e2) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e2);
            return 0;
        }
    }

    /**
     * Scores each entry as twice the distance from the target weight, plus 1 when its matches flag
     * differs from the requested italic bit, and keeps the lowest score. Ties keep the earlier
     * entry, and an empty array gives null. For example, style 1 targets 700, so weights 400 and
     * 700 with matching flags score 600 and 0.
     */
    private static <T> T findBestMatch(T[] tArr, int i, Scorer<T> scorer) {
        int i2 = 400;
        // Bit 1 (Typeface.BOLD) raises the target weight from 400 to 700; bit 2 (Typeface.ITALIC)
        // sets the wanted flag.
        if (1 == (i & 1)) {
            i2 = 700;
        }
        boolean z = (i & 2) != 0;
        T obj = null;
        int i3 = Integer.MAX_VALUE;
        for (T obj2 : tArr) {
            // Doubling the weight gap makes even a weight difference of 1 outweigh a flag
            // mismatch.
            int abs = (Math.abs(scorer.score(obj2) - i2) * 2) + (scorer.matches(obj2) == z ? 0 : 1);
            if (obj == null || i3 > abs) {
                obj = obj2;
                i3 = abs;
            }
        }
        return obj;
    }

    public Typeface createTypeface(Context context, FontFamilyInfo fontFamilyInfo, Resources resources, int i) {
        FontFileInfo fontFileInfo = (FontFileInfo) findBestMatch(fontFamilyInfo.entries, i, new FieldExtractor());
        if (fontFileInfo == null) {
            return null;
        }
        Typeface createFromResources = createFromResourceFile(context, resources, fontFileInfo.resourceId, fontFileInfo.fileName, i);
        long nativeInstance = getNativeInstance(createFromResources);
        // A zero handle comes from a null Typeface or a failed lookup, so nothing is cached.
        if (nativeInstance != 0) {
            this.cache.put(Long.valueOf(nativeInstance), fontFamilyInfo);
        }
        return createFromResources;
    }

    public Typeface createFromFileEntries(Context context, FontFileEntry[] fontFileEntryArr, int style) {
        int length = fontFileEntryArr.length;
        InputStream inputStream = null;
        // An empty array returns null before any lookup.
        if (length <= 0) {
            return null;
        }
        FontFileEntry findBestFileEntry = findBestFileEntry(fontFileEntryArr, style);
        try {
            inputStream = context.getContentResolver().openInputStream(findBestFileEntry.uri);
            return createFromStream(context, inputStream);
        } catch (IOException e) {
            return null;
        } finally {
            ObjectUtils.closeQuietly(inputStream);
        }
    }

    public Typeface createFromResourceFile(Context context, Resources resources, int i, String str, int style) {
        File createTempFontFile = ObjectUtils.createTempFontFile(context);
        if (createTempFontFile == null) {
            return null;
        }
        try {
            // Returns null when the copy fails or loading throws a RuntimeException. The file is
            // deleted in every case once loading has been attempted.
            if (ObjectUtils.copyRawResourceToFile(createTempFontFile, resources, i)) {
                Typeface createFromFile = Typeface.createFromFile(createTempFontFile.getPath());
                return createFromFile;
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            createTempFontFile.delete();
        }
    }

    protected Typeface createFromStream(Context context, InputStream inputStream) {
        File createTempFontFile = ObjectUtils.createTempFontFile(context);
        if (createTempFontFile == null) {
            return null;
        }
        try {
            if (ObjectUtils.copyStreamToFile(createTempFontFile, inputStream)) {
                Typeface createFromFile = Typeface.createFromFile(createTempFontFile.getPath());
                return createFromFile;
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            createTempFontFile.delete();
        }
    }

    protected FontFileEntry findBestFileEntry(FontFileEntry[] fontFileEntryArr, int i) {
        return (FontFileEntry) findBestMatch(fontFileEntryArr, i, new FieldExtractor(1));
    }
}
