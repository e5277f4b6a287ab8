/*
 * Accessibility delegate that SnackBarPresenter attaches to its bars. On accessibility focus it
 * rewrites the event as an announcement and announces the subtitle, then a fixed string resource.
 * The two constructors differ only in which binding supplies the subtitle view.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

final class SnackBarActionAccessibilityDelegate
extends View.AccessibilityDelegate
{
    /**
     * The view is captured at construction, and its text is read anew for each focus event.
     */
    final TextView subtitleText;
    final SnackBarPresenter presenter;

    public SnackBarActionAccessibilityDelegate(SnackBarPresenter snackbarpresenter, TripleRowBinding tripletitlebinding)
    {
        super();
        presenter = snackbarpresenter;
        subtitleText = tripletitlebinding.subtitleText;
    }

    public SnackBarActionAccessibilityDelegate(SnackBarPresenter snackbarpresenter, PairClickBinding binding)
    {
        presenter = snackbarpresenter;
        subtitleText = binding.subtitleText;
    }

    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityevent)
    {
        super.onPopulateAccessibilityEvent(view, accessibilityevent);
        // Focus event 32768 becomes announcement 16384, and announceForAccessibility skips text
        // that is blank after trimming.
        if (accessibilityevent.getEventType() == '\u8000')
        {
            accessibilityevent.setEventType(16384);
            SnackBarPresenter snackbarpresenter = presenter;
            snackbarpresenter.announceForAccessibility(subtitleText.getText().toString());
            snackbarpresenter.announceForAccessibility(snackbarpresenter.context.getString(0x7f120504));
        }
    }

}
