package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Toast;
import com.google.jacquard.app.JQAbilityApplication;

/**
 * Talks to the screen reader: tells whether accessibility (touch exploration) is on, so screens can
 * keep messages longer or toast progress, and speaks announcements.
 */
public class ConnectivityMonitor {
  public final AccessibilityManager accessibilityManager;

  public ConnectivityMonitor(AccessibilityManager accessibilityManager) {
    this.accessibilityManager = accessibilityManager;
  }

  /** Whether any accessibility service is on. */
  public boolean isEnabled() {
    return accessibilityManager != null && accessibilityManager.isEnabled();
  }

  private static AccessibilityManager manager(Context context) {
    return (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
  }

  /** Whether a screen reader that explores by touch is running. */
  public static boolean isActive(Context context) {
    AccessibilityManager manager = manager(context);
    return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
  }

  public static boolean isEnabled(Context context) {
    return isActive(context);
  }

  public static boolean isOnline(Context context) {
    return isActive(context);
  }

  public static boolean isConnected(Context context) {
    return isActive(context);
  }

  /** A screen reader needs time to finish speaking before the next change. */
  public static boolean shouldDelay(Context context) {
    return isActive(context);
  }

  /** Speaks the text when accessibility is on. */
  public static void announce(Context context, String text) {
    AccessibilityManager manager = manager(context);
    if (manager == null || !manager.isEnabled()) {
      return;
    }
    AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
    event.setClassName(ConnectivityMonitor.class.getName());
    event.setPackageName(context.getPackageName());
    event.getText().add(text);
    manager.sendAccessibilityEvent(event);
  }

  public static void announce(String text) {
    announce(JQAbilityApplication.appContext, text);
  }

  public static void showMessage(String text) {
    announce(text);
  }

  public static void showMessage(Context context, String text) {
    announce(context, text);
  }

  public static void reportStatus(String text) {
    announce(text);
  }

  /** Announces the title of a screen that just opened. */
  public static void display(Activity activity, String text) {
    activity.getWindow().getDecorView().announceForAccessibility(text);
  }

  public static void showToast(Context context, String text) {
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
  }
}
