/*
 * Static helpers for parcels, TextView layout, edge effects and a few small utilities. The parcel
 * writers lay out each field as a header int, with the field id in the low 16 bits and the byte
 * size in the high 16, followed by the data. Fixed-size values pack their size into that header.
 * Variable-size values write a header with the high bits all set and a placeholder length, then
 * the data, and finishHeader back-fills the length. Null objects are skipped and write nothing.
 * The TextView and EdgeEffect helpers choose between newer platform calls and fallbacks by SDK
 * version or by catching failures.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.icu.text.DecimalFormatSymbols;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.ActionMode;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;
import android.widget.EdgeEffect;
import android.widget.TextView;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

public class PlatformCompat {

    /**
     * A null bundle leaves the parcel unchanged, so its field id never appears. Otherwise the
     * bundle sits between a variable-length header and its back-filled size.
     */
    public static void writeBundle(Parcel out, int id, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        int start = PlatformCompat.writeHeaderStart(out, id);
        out.writeBundle(bundle);
        PlatformCompat.finishHeader(out, start);
    }

    public static void writeByteArray(Parcel out, int id, byte[] bytes) {
        if (bytes == null) {
            return;
        }
        int start = PlatformCompat.writeHeaderStart(out, id);
        out.writeByteArray(bytes);
        PlatformCompat.finishHeader(out, start);
    }

    /**
     * Inside the header comes the array count, then each inner array in order. For example, arrays
     * of 3 and 5 bytes give a count of 2 followed by both arrays.
     */
    public static void writeByteArrays(Parcel out, int id, byte[][] arrays) {
        if (arrays == null) {
            return;
        }
        int start = PlatformCompat.writeHeaderStart(out, id);
        int length = arrays.length;
        out.writeInt(length);
        for (int index = 0; index < length; index++) {
            out.writeByteArray(arrays[index]);
        }
        PlatformCompat.finishHeader(out, start);
    }

    public static void writeStrongBinder(Parcel out, int id, IBinder binder) {
        if (binder == null) {
            return;
        }
        int start = PlatformCompat.writeHeaderStart(out, id);
        out.writeStrongBinder(binder);
        PlatformCompat.finishHeader(out, start);
    }

    public static void writeIntArray(Parcel out, int id, int[] values) {
        if (values == null) {
            return;
        }
        int start = PlatformCompat.writeHeaderStart(out, id);
        out.writeIntArray(values);
        PlatformCompat.finishHeader(out, start);
    }

    /**
     * The fixed size 4 is packed into the tag, so no length placeholder or finishHeader call is
     * needed. Null writes nothing.
     */
    public static void writeIntegerObject(Parcel out, int id, Integer value) {
        if (value == null) {
            return;
        }
        PlatformCompat.writeHeaderTag(out, id, 4);
        out.writeInt(value);
    }

    /**
     * Same as writeIntegerObject, but with size 8 for the long.
     */
    public static void writeLongObject(Parcel out, int id, Long value) {
        if (value == null) {
            return;
        }
        PlatformCompat.writeHeaderTag(out, id, 8);
        out.writeLong(value);
    }

    /**
     * flags is passed straight to writeToParcel. finishHeader measures whatever bytes the object
     * writes.
     */
    public static void writeParcelable(Parcel out, int id, Parcelable parcelable, int flags) {
        if (parcelable == null) {
            return;
        }
        int start = PlatformCompat.writeHeaderStart(out, id);
        parcelable.writeToParcel(out, flags);
        PlatformCompat.finishHeader(out, start);
    }

    public static void writeString(Parcel out, int id, String value) {
        if (value == null) {
            return;
        }
        int start = PlatformCompat.writeHeaderStart(out, id);
        out.writeString(value);
        PlatformCompat.finishHeader(out, start);
    }

    public static void writeStringArray(Parcel out, int id, String[] values) {
        if (values == null) {
            return;
        }
        int start = PlatformCompat.writeHeaderStart(out, id);
        out.writeStringArray(values);
        PlatformCompat.finishHeader(out, start);
    }

    public static void writeStringList(Parcel out, int id, List<String> values) {
        if (values == null) {
            return;
        }
        int start = PlatformCompat.writeHeaderStart(out, id);
        out.writeStringList(values);
        PlatformCompat.finishHeader(out, start);
    }

    /**
     * After a leading element count, each element is one slot. A null item is written as a single
     * 0 int; a present item is written as its byte length followed by its data.
     */
    public static <T extends Parcelable> void writeParcelableArray(Parcel parcel, int id, T[] items, int flags) {
        if (items == null) {
            return;
        }
        int start = PlatformCompat.writeHeaderStart(parcel, id);
        int length = items.length;
        parcel.writeInt(length);
        for (int index = 0; index < length; index++) {
            Parcelable item = items[index];
            if (item == null) {
                parcel.writeInt(0);
            } else {
                PlatformCompat.writeNestedParcelable(parcel, item, flags);
            }
        }
        PlatformCompat.finishHeader(parcel, start);
    }

    /**
     * Same layout as writeParcelableArray, except that elements always get flags 0.
     */
    public static <T extends Parcelable> void writeParcelableList(Parcel parcel, int id, List<T> items) {
        if (items == null) {
            return;
        }
        int start = PlatformCompat.writeHeaderStart(parcel, id);
        int size = items.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            Parcelable item = items.get(index);
            if (item == null) {
                parcel.writeInt(0);
            } else {
                PlatformCompat.writeNestedParcelable(parcel, item, 0);
            }
        }
        PlatformCompat.finishHeader(parcel, start);
    }

    // Writes a field header with a placeholder length and returns the position right after it.
    private static int writeHeaderStart(Parcel parcel, int id) {
        // The all-set high 16 bits take the place of the inline size that writeHeaderTag packs.
        // The zero that follows is the slot finishHeader later overwrites.
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    // Writes a presence marker, then back-fills it with the size of the written item.
    private static <T extends Parcelable> void writeNestedParcelable(Parcel parcel, T item, int flags) {
        // Example: the marker sits at 200 and the item writes 16 bytes from 204 to 220. The 1 at
        // 200 becomes 16, and the position returns to 220 so later writes follow the item.
        int markerPosition = parcel.dataPosition();
        parcel.writeInt(1);
        int start = parcel.dataPosition();
        item.writeToParcel(parcel, flags);
        int end = parcel.dataPosition();
        parcel.setDataPosition(markerPosition);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /**
     * Any Throwable from getDistance, including an error where the method is missing, yields 0.
     */
    public static float getEdgeDistance(EdgeEffect effect) {
        try {
            return effect.getDistance();
        }
        catch(Throwable e) {
            return 0f;
        }
    }

    /**
     * If onPullDistance throws, the older onPull is applied instead and 0 is returned, since that
     * call reports no consumed distance.
     */
    public static float onEdgePull(EdgeEffect effect, float f, float f2) {
        try {
            return effect.onPullDistance(f, f2);
        }
        catch(Throwable e) {
            effect.onPull(f, f2);
            return 0.0f;
        }
    }

    /**
     * Falls back to the context-only constructor if the attribute-aware one throws.
     */
    public static EdgeEffect createEdgeEffect(Context context, AttributeSet attrs) {
        try {
            return new EdgeEffect(context, attrs);
        }
        catch(Throwable e) {
            return new EdgeEffect(context);
        }
    }

    public static ActionMode.Callback wrapActionModeCallback(TextView view, ActionMode.Callback callback) {
        // Wraps only on SDK 26 and 27, and never wraps null or an existing wrapper, so repeated
        // calls do not nest wrappers.
        if(Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT <= 27 && !(callback instanceof ActionModeCallbackWrapper) && callback != null) {
            return new ActionModeCallbackWrapper(callback, view);
        }
        return callback;
    }

    public static TextLayoutParams createTextLayoutParams(TextView view) {
        // From SDK 28 the view's own metrics params are used as they are. Below that, the settings
        // are rebuilt from a copy of the view's paint.
        if(Build.VERSION.SDK_INT >= 28) {
            return new TextLayoutParams(view.getTextMetricsParams());
        }
        TextLayoutParamsBuilder builder = new TextLayoutParamsBuilder(new TextPaint(view.getPaint()));
        builder.breakStrategy = view.getBreakStrategy();
        builder.hyphenationFrequency = view.getHyphenationFrequency();
        TextDirectionHeuristic heuristic;
        // Password fields always get LTR, ahead of every other rule.
        if(view.getTransformationMethod() instanceof PasswordTransformationMethod) {
            heuristic = TextDirectionHeuristics.LTR;
        }
        else if(Build.VERSION.SDK_INT >= 28 && (view.getInputType() & 15) == 3) {
            // Reached on SDK 28 and up when the input-type bits under mask 15 equal 3. The first
            // locale digit decides: directionality 1 or 2 gives RTL, anything else LTR.
            byte directionality = Character.getDirectionality(DecimalFormatSymbols.getInstance(view.getTextLocale()).getDigitStrings()[0].codePointAt(0));
            if(directionality != 1 && directionality != 2) {
                heuristic = TextDirectionHeuristics.LTR;
            }
            else {
                heuristic = TextDirectionHeuristics.RTL;
            }
        }
        else {
            int layoutDirection = view.getLayoutDirection();
            // Text directions 2 to 7 map one-to-one onto heuristics. Any other value falls back to
            // first-strong, resolved as RTL when the layout direction is 1 and LTR otherwise.
            switch(view.getTextDirection()) {
                case 2: {
                    heuristic = TextDirectionHeuristics.ANYRTL_LTR;
                    break;
                }
                case 3: {
                    heuristic = TextDirectionHeuristics.LTR;
                    break;
                }
                case 4: {
                    heuristic = TextDirectionHeuristics.RTL;
                    break;
                }
                case 5: {
                    heuristic = TextDirectionHeuristics.LOCALE;
                    break;
                }
                case 6: {
                    heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
                    break;
                }
                case 7: {
                    heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    break;
                }
                default: {
                    if(layoutDirection == 1) {
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    }
                    else {
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
                    }
                }
            }
        }
        builder.textDirection = heuristic;
        return new TextLayoutParams(builder.paint, builder.textDirection, builder.breakStrategy, builder.hyphenationFrequency);
    }

    /**
     * From SDK 28 the platform call is used. Below that, only the top padding changes, and only
     * when height exceeds the font's top extent.
     */
    public static void setFirstBaselineHeight(TextView view, int height) {
        CompatHelper.checkNonNegative(height);
        if (Build.VERSION.SDK_INT >= 28) {
            view.setFirstBaselineToTopHeight(height);
            return;
        }
        Paint.FontMetricsInt metrics = view.getPaint().getFontMetricsInt();
        // With font padding included the metrics top is used, otherwise the ascent. Both are
        // measured upward as negative values, so top + height is the space left above the first
        // line. Example: an ascent of -20 and a height of 30 give top padding 10.
        int top = !view.getIncludeFontPadding() ? metrics.ascent : metrics.top;
        if (height > Math.abs(top)) {
            view.setPadding(view.getPaddingLeft(), top + height, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    /**
     * There is no SDK branch here: the bottom padding is always computed by hand.
     */
    public static void setLastBaselineHeight(TextView view, int height) {
        CompatHelper.checkNonNegative(height);
        Paint.FontMetricsInt metrics = view.getPaint().getFontMetricsInt();
        // Example: without font padding and with descent 5, a height of 12 sets bottom padding to
        // 7. A height of 5 or less leaves the padding alone.
        int bottom = view.getIncludeFontPadding() ? metrics.bottom : metrics.descent;
        if (height > Math.abs(bottom)) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), height - bottom);
        }
    }

    /**
     * Adds the gap between the target and the font's natural line height as extra spacing. For
     * example, a font height of 19 and a target of 24 add 5, a smaller target adds a negative
     * amount, and equal values skip the call.
     */
    public static void setLineHeightPx(TextView view, int height) {
        CompatHelper.checkNonNegative(height);
        int fontHeight = view.getPaint().getFontMetricsInt(null);
        if (height != fontHeight) {
            view.setLineSpacing(height - fontHeight, 1f);
        }
    }

    /**
     * The end drawable is always passed as null, so any existing end drawable is cleared.
     */
    public static void setCompoundDrawablesRelativeCompat(TextView view, Drawable drawable, Drawable drawable2, Drawable drawable3) {
        view.setCompoundDrawablesRelative(drawable, drawable2, drawable3, null);
    }

    public static void checkTextLayoutParams(TextView view) {
        if(Build.VERSION.SDK_INT >= 29) {
            throw null;
        }
        PlatformCompat.createTextLayoutParams(view);
        throw null;
    }

    public static Interpolator createPathInterpolator(float x1, float y1, float x2, float y2) {
        return new PathInterpolator(x1, y1, x2, y2);
    }

    /**
     * Encoding and decoding both use flag value 11, so strings from encodeBase64 round-trip
     * through decodeBase64. Null maps to null in both directions.
     */
    public static String encodeBase64(byte[] bytes) {
        return bytes == null ? null : Base64.encodeToString(bytes, 11);
    }

    public static byte[] decodeBase64(String encoded) {
        return encoded == null ? null : Base64.decode(encoded, 11);
    }

    /**
     * Linear scan; an empty array returns false.
     */
    public static boolean containsInt(int[] values, int i) {
        for (int value : values) {
            if (value == i) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares with EqualityUtil.areEqual and returns true at the first match. An empty array or
     * no match returns false.
     */
    public static <T> boolean containsElement(T[] array, T element) {
        int length = array.length;
        int index = 0;
        while (index < length) {
            if (!EqualityUtil.areEqual(array[index], element)) {
                index++;
                continue;
            }
            if (index >= 0) {
                return true;
            }
            break;
        }
        return false;
    }

    /**
     * The parcelable is stored under key s as the byte array produced by marshallParcelable.
     */
    public static <T extends SafeParcelable> void putParcelableExtra(T parcelable, Intent intent, String s) {
        intent.putExtra(s, PlatformCompat.marshallParcelable(parcelable));
    }

    /**
     * The parcel is taken from the pool and recycled after its bytes have been read out.
     */
    public static <T extends SafeParcelable> byte[] marshallParcelable(T parcelable) {
        Parcel parcel = Parcel.obtain();
        parcelable.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    /**
     * Opens an object-level header with the fixed id 20293. Pass the returned position to
     * finishHeader once all fields are written.
     */
    public static int beginHeader(Parcel parcel) {
        return PlatformCompat.writeHeaderStart(parcel, 20293);
    }

    // Back-fills the length placeholder written by writeHeaderStart.
    public static void finishHeader(Parcel parcel, int start) {
        // Example: a header written at 100 puts the placeholder at 104 and start at 108. After 20
        // bytes, end is 128, 20 is written at 104, and the position goes back to 128.
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /**
     * Booleans are stored as a 4-byte int, either 1 or 0.
     */
    public static void writeBoolean(Parcel parcel, int i, boolean z) {
        PlatformCompat.writeHeaderTag(parcel, i, 4);
        parcel.writeInt(z ? 1 : 0);
    }

    public static void writeDouble(Parcel parcel, int i, double d) {
        PlatformCompat.writeHeaderTag(parcel, i, 8);
        parcel.writeDouble(d);
    }

    public static void writeFloat(Parcel parcel, int i, float f) {
        PlatformCompat.writeHeaderTag(parcel, i, 4);
        parcel.writeFloat(f);
    }

    /**
     * The id must fit in the low 16 bits or it spills into the size. For example, id 3 with size 4
     * gives 0x00040003.
     */
    public static void writeHeaderTag(Parcel parcel, int i, int size) {
        parcel.writeInt(i | (size << 16));
    }

    public static void writeInt(Parcel parcel, int i, int value) {
        PlatformCompat.writeHeaderTag(parcel, i, 4);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int i, long l) {
        PlatformCompat.writeHeaderTag(parcel, i, 8);
        parcel.writeLong(l);
    }

    /**
     * Unlike writeBoolean, a null Boolean writes nothing at all, not even the tag.
     */
    public static void writeBooleanObject(Parcel parcel, int i, Boolean value) {
        if (value == null) {
            return;
        }
        PlatformCompat.writeHeaderTag(parcel, i, 4);
        parcel.writeInt(value.booleanValue() ? 1 : 0);
    }
}
