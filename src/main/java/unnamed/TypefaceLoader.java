/*
 * Picks one of four bundled font files from the style flag and the text size in scaled pixels.
 * Each typeface is loaded from assets on first use and then cached by id in a static array.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.widget.TextView;

public final class TypefaceLoader {
  private static final SparseArray<Typeface> typefaceCache = new SparseArray<>(4);

  public static void applyGoogleSansFont(TextView textView, int type) {
    // Size in sp: e.g. 96 px at scaledDensity 2.0 is 48 sp, which is above 35, so NORMAL picks id
    // 2 and any other style picks id 3.
    float scaledDensity = (float) (textView.getTextSize() / textView.getContext().getResources().getDisplayMetrics().scaledDensity);
    int typefaceId = 0;
    switch (type) {
      case Typeface.NORMAL:
        if (scaledDensity <= 35.0f) {
          typefaceId = 0;
        } else {
          typefaceId = 2;
        }
        break;
      // Any style other than NORMAL, including italic, falls through to the bold files.
      default:
        if (scaledDensity > 35.0f) {
          typefaceId = 3;
        } else {
          typefaceId = 1;
        }
    }
    Context context = textView.getContext();
    Typeface tf = typefaceCache.get(typefaceId);
    if (tf == null) {
      switch (typefaceId) {
        case 0:
          tf = Typeface.createFromAsset(context.getAssets(), "fonts/GoogleSans-Regular.ttf");
          break;
        case 1:
          tf = Typeface.createFromAsset(context.getAssets(), "fonts/GoogleSans-Bold.ttf");
          break;
        case 2:
          tf = Typeface.createFromAsset(context.getAssets(), "fonts/GoogleSansDisplay-Regular.ttf");
          break;
        default:
          tf = Typeface.createFromAsset(context.getAssets(), "fonts/GoogleSansDisplay-Bold.ttf");
          break;
      }
      typefaceCache.put(typefaceId, tf);
    }
    textView.setTypeface(tf);
  }
}
