/*
 * Accessibility delegate for a snackbar shown with a PairClickBinding. When the view gains
 * accessibility focus, it turns that event into an announcement and has the presenter speak the
 * binding's subtitle, followed by a fixed string resource.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class SnackBarAccessibilityDelegate extends View.AccessibilityDelegate
{

    final SnackBarPresenter presenter;
    final PairClickBinding binding;

    public SnackBarAccessibilityDelegate(SnackBarPresenter snackbarpresenter, PairClickBinding dialogclickbinding)
    {
        super();
        presenter = snackbarpresenter;
        binding = dialogclickbinding;
    }

    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityevent)
    {
        super.onPopulateAccessibilityEvent(view, accessibilityevent);
        // 32768 is TYPE_VIEW_ACCESSIBILITY_FOCUSED and 16384 is TYPE_ANNOUNCEMENT; the base class
        // fills the event before its type is rewritten.
        if (accessibilityevent.getEventType() == '\u8000')
        {
            accessibilityevent.setEventType(16384);
            SnackBarPresenter snackbarpresenter = presenter;
            snackbarpresenter.announceForAccessibility(binding.subtitleText.getText().toString());
            snackbarpresenter.announceForAccessibility(snackbarpresenter.context.getString(0x7f120504));
        }
    }

}
