package unnamed;

import android.os.Build;
import android.view.View;

/**
 * An abstract class representing a property of a View that is stored in the View's TAG. Used
 * internally to handle API specific logic for View's TAG.
 */
abstract class ViewTagProperty<T> {

  private final int flags;
  private final int tagKey;
  private final int frameworkSdk;
  private final Class<T> tagType;

  /**
   * Constructs a View tag property.
   *
   * @param tagKey the key to store the tag in the framework for newer SDKs
   * @param tagType the type of the property value
   */
  public ViewTagProperty(int tagKey, Class<T> tagType) {
    // Defaults to no flags, and forwards to the framework from Android P onward.
    this(tagKey, tagType, 0, Build.VERSION_CODES.P);
  }

  /**
   * Constructs a View tag property.
   *
   * @param tagKey the key to store the tag in the framework for newer SDKs
   * @param tagType the type of the property value
   * @param flags the flags passed to the view after the tag changes
   * @param frameworkSdk the SDK at which calls to getTag and setTag should be forwarded to the
   *     framework rather than emulated
   */
  public ViewTagProperty(int tagKey, Class<T> tagType, int flags, int frameworkSdk) {
    this.tagKey = tagKey;
    this.tagType = tagType;
    this.flags = flags;
    this.frameworkSdk = frameworkSdk;
  }

  /** Returns the tag value. */
  final T getValue(View view) {

    if (!isFrameworkSupported()) {

      // Below frameworkSdk the value is emulated in the view's keyed tag. A value of the wrong
      // type reads as null.
      Object data = view.getTag(tagKey);
      if (tagType.isInstance(data)) {
        return tagType.cast(data);
      }

      return null;
    }

    T frameworkValue = getFrameworkValue(view);

    return frameworkValue;
  }

  /** Sets the tag value. */
  final void setValue(View view, T value) {

    if (!isFrameworkSupported()) {
      // Only writes on a real change, and brackets the write with the before and after change
      // hooks.
      if (shouldSet(getValue(view), value)) {

        ViewHelper.beforeTagChange(view);
        view.setTag(tagKey, value);
        ViewHelper.afterTagChange(view, flags);
      }
      return;
    }

    setFrameworkValue(view, value);
  }

  /**
   * Checks if the tag value is changing. Subclasses that use the emulated tag must override it.
   */
  public boolean shouldSet(T oldValue, T newValue) {
    // throw null raises NullPointerException, so the emulated path fails unless a subclass
    // overrides this.
    throw null;
  }

  private final boolean isFrameworkSupported() {

    return Build.VERSION.SDK_INT >= frameworkSdk;
  }

  public abstract T getFrameworkValue(View view);

  public abstract void setFrameworkValue(View view, T value);

  /**
   * Test if the two backwards-compatible boolean values are equivalent, treating "null" values as
   * false.
   */
  static final boolean equalsBoolean(Boolean first, Boolean second) {
    // Example: equalsBoolean(null, false) is true, and equalsBoolean(null, true) is false.
    boolean valueFirst = first == null ? false : first;
    boolean valueSecond = second == null ? false : second;
    return valueFirst == valueSecond;
  }
}
