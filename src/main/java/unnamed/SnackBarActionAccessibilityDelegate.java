package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

final class SnackBarActionAccessibilityDelegate
extends View.AccessibilityDelegate
{
    final TripleRowBinding binding;
    final SnackBarPresenter presenter;

    public SnackBarActionAccessibilityDelegate(SnackBarPresenter snackbarpresenter, TripleRowBinding tripletitlebinding)
    {
        super();
        presenter = snackbarpresenter;
        binding = tripletitlebinding;
    }

    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityevent)
    {
        super.onPopulateAccessibilityEvent(view, accessibilityevent);
        // On focus (0x8000, TYPE_VIEW_ACCESSIBILITY_FOCUSED), the event becomes an announcement
        // (16384). The subtitle is spoken before the fixed string, and blank text is skipped.
        if (accessibilityevent.getEventType() == '\u8000')
        {
            accessibilityevent.setEventType(16384);
            SnackBarPresenter snackbarpresenter = presenter;
            snackbarpresenter.announceForAccessibility(binding.subtitleText.getText().toString());
            snackbarpresenter.announceForAccessibility(snackbarpresenter.context.getString(0x7f120504));
        }
    }

}
