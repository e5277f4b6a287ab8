/*
 * Builds, shows and tracks custom snackbars, one per anchor view id, and shows status dialogs.
 * createSnackBar clears any bar for the view and inflates a title-and-subtitle layout into a fresh
 * Snackbar. It wires click, swipe, accessibility and show/dismiss hooks, then records a weak
 * reference under the view id. The three show methods differ in colour, trigger, duration and
 * callback. Show and dismiss events reach the app's event bus through setSnackBarVisible, and
 * swipeThreshold is shared with SwipeDismissListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.jacquard.app.JQAbilityApplication;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

public final class SnackBarPresenter
        implements SnackBarController
{
    public final static String TAG = SnackBarPresenter.class.getSimpleName();

    /**
     * Receives a BooleanValue2 from setSnackBarVisible: false when a bar shows, true when it is
     * dismissed or its action is clicked.
     */
    public final EventBus2 notifier;
    public final Context context;
    /**
     * Keyed by the anchor view's id. The weak references do not keep a dismissed bar alive, and
     * views that share an id share one entry.
     */
    public final ConcurrentHashMap<Integer, WeakReference<Snackbar>> snackBars = new ConcurrentHashMap<>();
    /**
     * Shared by all bars, and the most recently laid-out bar's width decides it.
     */
    public int swipeThreshold;

    public SnackBarPresenter(Context context2)
    {
        context = context2;
        notifier = ((JacquardAppComponent) ((JQAbilityApplication)JQAbilityApplication.appContext).appComponent).createHermesEventBus();
    }

    private Snackbar createSnackBar(View view, String title, String subtitle, android.view.View.OnClickListener onclicklistener, int snackbarColor, int trigger, int duration, SnackbarCallbackBase snackbarcallbackbase)
    {
        FileLogger.logDebug(TAG, new StringBuilder(23).append("_createSnackbar # ").append(view.getId()).toString());
        // Clearing the previous bar first keeps at most one tracked bar per view id.
        dismissSnackBar(view);
        int snackBarTimeDuration = duration;
        // When ConnectivityMonitor.isActive is true, -2 (LENGTH_INDEFINITE) replaces the given
        // duration, so the bar stays until it is dismissed.
        if (true == ConnectivityMonitor.isActive(context))
        {
            snackBarTimeDuration = -2;
        }
        // The text is empty because the layout's own views are removed and replaced by the
        // inflated binding.
        Snackbar snackbar = Snackbar.make(view, "", snackBarTimeDuration);
        Snackbar.SnackbarLayout snackbarlayout = (Snackbar.SnackbarLayout)snackbar.getView();
        snackbarlayout.removeAllViews();
        TripleRowBinding tripletitlebinding = (TripleRowBinding)DataBinder.inflate(LayoutInflater.from(context), 0x7f0d0061, null);
        tripletitlebinding.setItem(new TagInfoState());
        tripletitlebinding.item.title.set(title);
        tripletitlebinding.item.subtitle.set(subtitle);
        tripletitlebinding.item.trigger.set(trigger);
        // The click listener calls onclicklistener unconditionally, so it must be non-null; after
        // that it dismisses the bar and posts true.
        tripletitlebinding.setClickListener(new SnackBarActionListener(this, onclicklistener, snackbar));
        snackbarlayout.addView(tripletitlebinding.root);
        // The drawable must be a GradientDrawable for the next cast; the colour -1 from
        // showSnackBar is opaque white.
        snackbar.getView().setBackground(context.getDrawable(0x7f0802c6));
        ((GradientDrawable)snackbar.getView().getBackground()).setColor(snackbarColor);
        snackbar.getView().getViewTreeObserver().addOnPreDrawListener(new SnackBarPreDrawListener(snackbar));
        // The caller's callback, which may be null, is wrapped so the bus hears of show and
        // dismissal.
        snackbar.addCallback(new SnackBarCallback(this, snackbarcallbackbase));
        snackbar.getView().setAccessibilityDelegate(new SnackBarActionAccessibilityDelegate(this, tripletitlebinding));
        // Swipes on the bar go to SwipeDismissListener, which calls dismissSnackBar for the anchor
        // view.
        snackbarlayout.setOnTouchListener(new SwipeTouchListener(this, context, view));
        // The bar is stored before show(), so dismissSnackBar can find it as soon as it is
        // returned.
        snackBars.put(Integer.valueOf(view.getId()),  new WeakReference<>(snackbar));
        // Set once the bar is laid out; for example, a 900 px wide bar gives 300 px.
        // SwipeDismissListener reads the value at fling time.
        snackbar.getView().addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> swipeThreshold = (right - left) / 3);
        // Applies the title, subtitle and trigger values to the views now rather than on the next
        // frame.
        tripletitlebinding.executePendingBindings();
        ViewCompatHelper.setElevation(snackbar.getView(), 10F);
        return snackbar;
    }

    @Override
    public final StatusDialog showDialog(Context context, StatusDialogData data2)
    {
        // A null context returns null without showing anything, so callers must allow for that.
        if(context != null)
        {
            StatusDialog dialog = new StatusDialog(context, data2);
            dialog.show();
            return dialog;
        } else
        {
            return null;
        }
    }

    @Override
    public final void dismissDialog(StatusDialog dialog)
    {
        // dialog must be non-null; setActive(false) runs before dismiss().
        dialog.setActive(false);
        dialog.dismiss();
    }

    @Override
    public final void dismissSnackBar(View view)
    {
        if(view != null)
        {
            FileLogger.logDebug(TAG, (new StringBuilder(29)).append("dismissSnackBar # ").append(view.getId()).toString());
            // The entry is removed even when its bar was already collected or hidden. Only a bar
            // that is still shown is dismissed, and its touch listener is cleared first.
            WeakReference weakreference = (WeakReference)snackBars.remove(Integer.valueOf(view.getId()));
            if(weakreference != null)
            {
                Snackbar snackbar = (Snackbar)weakreference.get();
                if(snackbar != null && snackbar.isShown())
                {
                    snackbar.getView().setOnTouchListener(null);
                    snackbar.dismiss();
                }
            }
        }
    }

    @Override
    public final void showSnackBar(View view, String title, String subtitle, android.view.View.OnClickListener onclicklistener)
    {
        FileLogger.logDebug(TAG, "showSnackBar with duration # ");
        // Colour -1 is white, the trigger is 0xff000000, the duration is 3000 ms and there is no
        // callback.
        createSnackBar(view, title, subtitle, onclicklistener, -1, 0xff000000, 3000, null).show();
    }

    @Override
    public final void showSnackBarWithCallback(View view, String title, String subtitle, android.view.View.OnClickListener onclicklistener, SnackbarCallbackBase snackbarcallbackbase)
    {
        FileLogger.logDebug(TAG, "showSnackBar with duration and dismiss callback# ");
        // Same values as showSnackBar, plus the caller's callback.
        createSnackBar(view, title, subtitle, onclicklistener, -1, 0xff000000, 3000, snackbarcallbackbase).show();
    }

    @Override
    public final void showSnackBarWithDuration(View view, String title, String subtitle, android.view.View.OnClickListener onclicklistener, SnackbarCallbackBase snackbarcallbackbase, int snackbarColor)
    {
        FileLogger.logDebug(TAG, "showSnackBar with duration and dismiss callback# ");
        // Caller's colour, trigger -1 and a 10000 ms duration.
        createSnackBar(view, title, subtitle, onclicklistener, snackbarColor, -1, 10000, snackbarcallbackbase).show();
    }

    /**
     * message must be non-null. Text that is blank after trimming is dropped, and nothing is sent
     * when accessibility is off; 16384 is TYPE_ANNOUNCEMENT.
     */
    protected final void announceForAccessibility(String message)
    {
        String trimmedMessage = message.trim();
        if(!TextUtils.isEmpty(trimmedMessage))
        {
            AccessibilityManager accessibilitymanager = (AccessibilityManager)context.getSystemService("accessibility");
            if(accessibilitymanager.isEnabled())
            {
                AccessibilityEvent accessibilityevent = AccessibilityEvent.obtain();
                accessibilityevent.setEventType(16384);
                accessibilityevent.getText().add(trimmedMessage);
                accessibilitymanager.sendAccessibilityEvent(accessibilityevent);
            }
        }
    }

    public final void setSnackBarVisible(boolean visible)
    {
        notifier.post(new BooleanValue2(visible));
    }
}
