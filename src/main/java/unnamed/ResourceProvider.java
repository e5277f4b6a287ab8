package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.google.firebase.auth.FirebaseAuth;
import java.io.File;
import java.util.Locale;

/**
 * Reads strings, colours, drawables and dimensions from the app's resources for code that holds no
 * Context of its own (view models, abilities, presenters), and tells the language the cloud
 * requests are made in.
 */
public class ResourceProvider {
  public static final String TAG = "ResourceProvider";

  public final Context context;

  public ResourceProvider(Context context) {
    this.context = context;
  }

  public Context getContext() {
    return context;
  }

  public File getFilesDir() {
    return context.getFilesDir();
  }

  public String getString(int resId) {
    return context.getString(resId);
  }

  public String getString(int resId, Object... formatArgs) {
    return context.getString(resId, formatArgs);
  }

  public String getFormattedString(int resId, Object... formatArgs) {
    return context.getString(resId, formatArgs);
  }

  public String formatString(int resId, Object... formatArgs) {
    return getFormattedString(resId, formatArgs);
  }

  public String format(int resId, Object... formatArgs) {
    return getFormattedString(resId, formatArgs);
  }

  public CharSequence getText(int resId) {
    return context.getText(resId);
  }

  public String getText(int resId, Object... formatArgs) {
    return getFormattedString(resId, formatArgs);
  }

  public String getFormattedText(int resId, Object... formatArgs) {
    return getFormattedString(resId, formatArgs);
  }

  public String getQuantityString(int resId, int quantity) {
    return context.getResources().getQuantityString(resId, quantity);
  }

  public Drawable getDrawable(int resId) {
    return context.getDrawable(resId);
  }

  public int getColor(int resId) {
    return context.getColor(resId);
  }

  public float getDimension(int resId) {
    return context.getResources().getDimension(resId);
  }

  public int getDimensionPixel(int resId) {
    return context.getResources().getDimensionPixelSize(resId);
  }

  public int getDimensionPixelSize(int resId) {
    return getDimensionPixel(resId);
  }

  /** The id of the drawable with the given name, or 0 if there is none. */
  public int getResourceIdByName(String name) {
    return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
  }

  public int getDrawableId(String name) {
    return getResourceIdByName(name);
  }

  /** The locale the app's resources are shown in. */
  private Locale currentLocale() {
    Configuration configuration = context.getResources().getConfiguration();
    if (Build.VERSION.SDK_INT >= 24 && !configuration.getLocales().isEmpty()) {
      return configuration.getLocales().get(0);
    }
    return Locale.getDefault();
  }

  /** The language tag (such as "en-US") that cloud content is requested in. */
  public String getLocale() {
    return currentLocale().toLanguageTag();
  }

  public String getLanguageTag() {
    return getLocale();
  }

  public String getLanguageCode() {
    return getLocale();
  }

  /** The bare language (such as "en"). */
  public String getLanguage() {
    return currentLocale().getLanguage();
  }

  /** The id of the signed-in user, or null while no one is signed in. */
  public String getUserId() {
    CurrentUser user = FirebaseAuth.getInstance().getCurrentUser();
    return user == null ? null : user.getUserId();
  }
}
