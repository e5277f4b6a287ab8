package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

/**
 * Utility to create accessibility-related announcements.
 */
public final class AccessibilityAnnouncer3 {
    private final Context context;

    /**
     * Create an accessibility announcement.
     *
     * @param application Context required to get AccessibilityManager
     * @param text        Text of the announcement
     */
    public static void sendAnnouncement(Context application, String text) {
        AccessibilityManager accessibilityManager =
                (AccessibilityManager) application.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // sendAccessibilityEvent throws IllegalStateException when accessibility is off, hence
        // this check. While accessibility is off, the text is dropped without notice.
        if (accessibilityManager.isEnabled()) {
            // TYPE_ANNOUNCEMENT has services speak the text without needing a focused view.
            AccessibilityEvent event = AccessibilityEvent.obtain();
            event.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            event.getText().add(text);

            accessibilityManager.sendAccessibilityEvent(event);
        }
    }

    /**
     * Create an accessibility announcement.
     *
     * @param text Text of the announcement
     */
    public final void announce(String text) {
        sendAnnouncement(this.context, text);
    }

    public AccessibilityAnnouncer3(Context context) {
        this.context = context;
    }
}
